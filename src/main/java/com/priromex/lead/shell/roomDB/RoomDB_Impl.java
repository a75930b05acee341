package com.priromex.lead.shell.roomDB;

import app.data.dao.AccompanyQueryDao;
import app.core.lead.data.dao.AccompanyQueryDaoImpl;
import app.data.dao.ApplicationMasterDaoImpl;
import app.data.dao.AttachmentDao;
import app.data.dao.CoachingCallDao;
import app.data.dao.ContactDao;
import app.data.dao.ContactDao2;
import app.core.lead.data.dao.ContactDaoImpl;
import app.data.dao.CountryDao;
import app.core.lead.data.dao.CountryDaoImpl;
import app.data.dao.DistributorDao;
import app.data.dao.DistrictDao;
import app.document.DocumentDao;
import app.core.lead.data.dao.DocumentDaoImpl;
import app.data.dao.DocumentUploadDao;
import app.core.lead.data.dao.DocumentUploadDaoImpl;
import app.data.dao.EventDao;
import app.core.lead.data.dao.EventDaoImpl;
import app.data.dao.FeatureDao;
import app.data.dao.ItemDao;
import app.data.dao.ItemDao2;
import app.data.dao.KeynoteDao;
import app.data.dao.LeadDao;
import app.core.lead.data.dao.LeadDaoImpl;
import app.data.dao.LeadDetailDao;
import app.data.dao.LeadEventDao;
import app.core.lead.data.dao.LeadEventDaoImpl;
import app.data.dao.LeadItemDao;
import app.data.dao.LeadProductDao;
import app.data.dao.MarketingDaoImpl;
import app.data.dao.MarketingDetailsDaoImpl;
import app.data.dao.MasterDataDao;
import app.core.lead.data.dao.MasterDataDaoImpl;
import app.data.dao.MerchandisingDao;
import app.data.dao.MerchandisingDao2;
import app.data.dao.MerchandisingDaoImpl;
import app.data.dao.NameListDao;
import app.data.dao.OemDao;
import app.data.dao.OemDaoImpl;
import app.data.dao.OpportunityServiceDetailDao;
import app.data.dao.OpportunityTypeRepository;
import app.data.dao.OpportunityUnitDao;
import app.data.dao.OptionDao;
import app.data.dao.PhotoUploadDaoImpl;
import app.data.dao.PromotionTrackingDaoImpl;
import app.data.dao.PromotionTrackingLiveDao;
import app.data.dao.QuestionDaoImpl;
import app.data.dao.RecordDao;
import app.data.dao.RecordDao2;
import app.core.lead.data.dao.RecordDao2Impl;
import app.core.lead.data.dao.RecordDaoImpl;
import app.data.dao.ReferenceDataDao;
import app.data.dao.RemainderDao;
import app.data.dao.RemoteRecordDao;
import app.core.lead.data.dao.RemoteRecordDaoImpl;
import app.data.dao.SectorDaoImpl;
import app.data.dao.ServiceRecordDao;
import app.data.dao.SettingsDao;
import app.data.dao.SiteAssessmentNoteDao;
import app.data.dao.SkillDao;
import app.data.dao.SkuDao;
import app.data.dao.SubSectorDao;
import app.data.dao.SummaryDao;
import app.data.dao.SyncItemDao;
import app.data.dao.TaskDao;
import app.data.dao.TodayVisitDaoImpl;
import app.data.dao.UniversalProductQueryDao;
import app.core.lead.data.dao.UniversalProductQueryDaoImpl;
import app.data.dao.VersionDao;
import app.data.dao.SiteDataDao;

/**
 * Each accessor lazily builds its DAO on first call and then returns the same cached object on
 * every later call. Any new accessor should follow the same check, lock, recheck and assign steps.
 */
public final class RoomDB_Impl extends RoomDB {

    /**
     * Each DAO slot must stay volatile. The lock-free read in the getters relies on it, because
     * without volatile a thread could see a non-null reference to a DAO whose constructor has not
     * finished.
     */
    private volatile EventDao planDao;
    private volatile LeadProductDao vendorDao;
    private volatile ReferenceDataDao reminderDao;
    private volatile CoachingCallDao stockDao;
    private volatile DocumentUploadDao backupDao;
    private volatile MasterDataDao rowDao;
    private volatile UniversalProductQueryDao pinDao;
    private volatile VersionDao settingDao;
    private volatile ServiceRecordDao serviceRecordDao;
    private volatile MerchandisingDao eventDao;
    private volatile SkuDao journalDao;
    private volatile LeadDetailDao orderDao;
    private volatile TaskDao taskDao2;
    private volatile SiteDataDao siteDataDao;
    private volatile SubSectorDao noteDao;
    private volatile OptionDao optionDao;
    private volatile OpportunityUnitDao noteDao2;
    private volatile LeadItemDao leadItemDao;
    private volatile SkillDao userDao;
    private volatile PromotionTrackingLiveDao zoneDao;
    private volatile ContactDao2 contactDao2;
    private volatile ContactDao cardDao;
    private volatile AccompanyQueryDao ticketDao;
    private volatile SummaryDao summaryDao;
    private volatile RemoteRecordDao shipDao;
    private volatile NameListDao taskDao;
    private volatile LeadDao sheetDao;
    private volatile DistrictDao vaultDao;
    private volatile DistributorDao mediaDao;
    private volatile FeatureDao fileDao;
    private volatile RecordDao playlistDao;
    private volatile CountryDao clientDao;
    private volatile RecordDao2 accountDao;
    private volatile OemDao ruleDao;
    private volatile ItemDao2 profileDao;
    private volatile OpportunityTypeRepository opportunityTypeRepository;
    private volatile SyncItemDao alarmDao;
    private volatile ItemDao draftDao;
    private volatile RemainderDao remainderDao;
    private volatile AttachmentDao queueDao;
    private volatile KeynoteDao keynoteDao;
    private volatile LeadEventDao routeDao;
    private volatile DocumentDao sessionDao;
    private volatile SettingsDao tagDao;

    /**
     * This is the pattern every getter below repeats: check, lock, check again, build, return.
     */
    @Override
    public OemDao getRuleDao() {
        // This fast path skips the lock once the DAO exists, so repeat calls cost one volatile
        // read. It returns null only if the check itself saw null, which never happens here.
        if (ruleDao != null) {
            return ruleDao;
        } else {
            // Every getter locks on the database object itself, so building one DAO briefly blocks
            // first-time creation of any other DAO in this class.
            synchronized (this) {
                // This second check is needed because two threads can both see null at the outer
                // check. The one that gets the lock second finds the DAO already built and must
                // not replace it with another instance.
                if(ruleDao == null) {
                    // The DAO is handed this database object, so it lives as long as this
                    // RoomDB_Impl. There is one DAO per database instance, not one per process.
                    ruleDao = new OemDaoImpl(this);
                }
                // The field is read under the lock, so the caller gets whichever instance won the
                // race, never a second copy.
                return ruleDao;
            }
        }
    }

    @Override
    public SkuDao getJournalDao() {
        if (journalDao != null) {
            return journalDao;
        } else {
            synchronized (this) {
                if(journalDao == null) {
                    // The object built here is stored as a SkuDao. Replacing the class built here
                    // changes what getJournalDao hands out, but not its declared type.
                    journalDao = new PromotionTrackingDaoImpl(this);
                }
                return journalDao;
            }
        }
    }

    @Override
    public LeadDetailDao getOrderDao() {
        if (orderDao != null) {
            return orderDao;
        } else {
            synchronized (this) {
                if(orderDao == null) {
                    orderDao = new ApplicationMasterDaoImpl(this);
                }
                return orderDao;
            }
        }
    }

    @Override
    public EventDao getPlanDao() {
        if (planDao != null) {
            return planDao;
        } else {
            synchronized (this) {
                if(planDao == null) {
                    planDao = new EventDaoImpl(this);
                }
                return planDao;
            }
        }
    }

    /**
     * This getter caches in noteDao even though its name says device. Each getter must keep its
     * own field. If two getters shared one field, the second would return the other's DAO.
     */
    @Override
    public SubSectorDao getDeviceDao() {
        if (noteDao != null) {
            return noteDao;
        } else {
            synchronized (this) {
                if(noteDao == null) {
                    noteDao = new MarketingDetailsDaoImpl(this);
                }
                return noteDao;
            }
        }
    }

    @Override
    public RecordDao2 getAccountDao() {
        if (accountDao != null) {
            return accountDao;
        } else {
            synchronized (this) {
                if(accountDao == null) {
                    accountDao = new RecordDao2Impl(this);
                }
                return accountDao;
            }
        }
    }

    @Override
    public FeatureDao getFileDao() {
        if (fileDao != null) {
            return fileDao;
        } else {
            synchronized (this) {
                if(fileDao == null) {
                    // The object built here is stored as a FeatureDao, and callers of getFileDao
                    // see only that type.
                    fileDao = new MerchandisingDao2(this);
                }
                return fileDao;
            }
        }
    }

    @Override
    public DocumentUploadDao getBackupDao() {
        if (backupDao != null) {
            return backupDao;
        } else {
            synchronized (this) {
                if(backupDao == null) {
                    backupDao = new DocumentUploadDaoImpl(this);
                }
                return backupDao;
            }
        }
    }

    /**
     * The cache field here is serviceRecordDao, not a field named after the getter. Keep this
     * pairing if either one is renamed.
     */
    @Override
    public ServiceRecordDao getWidgetDao() {
        if (serviceRecordDao != null) {
            return serviceRecordDao;
        } else {
            synchronized (this) {
                if(serviceRecordDao == null) {
                    serviceRecordDao = new MarketingDaoImpl(this);
                }
                return serviceRecordDao;
            }
        }
    }

    @Override
    public MasterDataDao getRowDao() {
        if (rowDao != null) {
            return rowDao;
        } else {
            synchronized (this) {
                if(rowDao == null) {
                    rowDao = new MasterDataDaoImpl(this);
                }
                return rowDao;
            }
        }
    }

    @Override
    public RecordDao getPlaylistDao() {
        if (playlistDao != null) {
            return playlistDao;
        } else {
            synchronized (this) {
                if(playlistDao == null) {
                    playlistDao = new RecordDaoImpl(this);
                }
                return playlistDao;
            }
        }
    }

    @Override
    public MerchandisingDao getEventDao() {
        if (eventDao != null) {
            return eventDao;
        } else {
            synchronized (this) {
                if(eventDao == null) {
                    eventDao = new MerchandisingDaoImpl(this);
                }
                return eventDao;
            }
        }
    }

    @Override
    public UniversalProductQueryDao getPinDao() {
        if (pinDao != null) {
            return pinDao;
        } else {
            synchronized (this) {
                if(pinDao == null) {
                    pinDao = new UniversalProductQueryDaoImpl(this);
                }
                return pinDao;
            }
        }
    }

    @Override
    public DocumentDao getSessionDao() {
        if (sessionDao != null) {
            return sessionDao;
        } else {
            synchronized (this) {
                if(sessionDao == null) {
                    sessionDao = new DocumentDaoImpl(this);
                }
                return sessionDao;
            }
        }
    }

    @Override
    public LeadEventDao getRouteDao() {
        if (routeDao != null) {
            return routeDao;
        } else {
            synchronized (this) {
                if(routeDao == null) {
                    routeDao = new LeadEventDaoImpl(this);
                }
                return routeDao;
            }
        }
    }

    @Override
    public AccompanyQueryDao getTicketDao() {
        if (ticketDao != null) {
            return ticketDao;
        } else {
            synchronized (this) {
                if(ticketDao == null) {
                    ticketDao = new AccompanyQueryDaoImpl(this);
                }
                return ticketDao;
            }
        }
    }

    @Override
    public ContactDao getCardDao() {
        if (cardDao != null) {
            return cardDao;
        } else {
            synchronized (this) {
                if(cardDao == null) {
                    cardDao = new ContactDaoImpl(this);
                }
                return cardDao;
            }
        }
    }

    @Override
    public LeadDao getSheetDao() {
        if (sheetDao != null) {
            return sheetDao;
        } else {
            synchronized (this) {
                if(sheetDao == null) {
                    sheetDao = new LeadDaoImpl(this);
                }
                return sheetDao;
            }
        }
    }

    @Override
    public RemoteRecordDao getShipDao() {
        if (shipDao != null) {
            return shipDao;
        } else {
            synchronized (this) {
                if(shipDao == null) {
                    shipDao = new RemoteRecordDaoImpl(this);
                }
                return shipDao;
            }
        }
    }

    /**
     * This getter caches in summaryDao. The declared return type, SummaryDao, is what callers see,
     * whatever class is built below.
     */
    @Override
    public SummaryDao getLabelDao() {
        if (summaryDao != null) {
            return summaryDao;
        } else {
            synchronized (this) {
                if(summaryDao == null) {
                    summaryDao = new SectorDaoImpl(this);
                }
                return summaryDao;
            }
        }
    }

    /**
     * This getter stores into taskDao, not taskDao2. Both fields exist with similar names, so
     * edits must target taskDao.
     */
    @Override
    public NameListDao getTaskDao() {
        if (taskDao != null) {
            return taskDao;
        } else {
            synchronized (this) {
                if(taskDao == null) {
                    taskDao = new TodayVisitDaoImpl(this);
                }
                return taskDao;
            }
        }
    }

    /**
     * This getter's cache field is mediaDao. The object built here is assigned as a
     * DistributorDao, so it must keep being assignable to that type.
     */
    @Override
    public DistributorDao getMediaDao() {
        if (mediaDao != null) {
            return mediaDao;
        } else {
            synchronized (this) {
                if(mediaDao == null) {
                    mediaDao = new OpportunityServiceDetailDao(this);
                }
                return mediaDao;
            }
        }
    }

    /**
     * This getter's cache field is queueDao. The built object is assigned as an AttachmentDao.
     */
    @Override
    public AttachmentDao getQueueDao() {
        if (queueDao != null) {
            return queueDao;
        } else {
            synchronized (this) {
                if(queueDao == null) {
                    queueDao = new SiteAssessmentNoteDao(this);
                }
                return queueDao;
            }
        }
    }

    @Override
    public ReferenceDataDao getReminderDao() {
        if (reminderDao != null) {
            return reminderDao;
        } else {
            synchronized (this) {
                if(reminderDao == null) {
                    reminderDao = new QuestionDaoImpl(this);
                }
                return reminderDao;
            }
        }
    }

    @Override
    public VersionDao getSettingDao() {
        if (settingDao != null) {
            return settingDao;
        } else {
            synchronized (this) {
                if(settingDao == null) {
                    settingDao = new PhotoUploadDaoImpl(this);
                }
                return settingDao;
            }
        }
    }

    @Override
    public CountryDao getClientDao() {
        if (clientDao != null) {
            return clientDao;
        } else {
            synchronized (this) {
                if(clientDao == null) {
                    clientDao = new CountryDaoImpl(this);
                }
                return clientDao;
            }
        }
    }

}
