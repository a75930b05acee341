package com.priromex.lead.shell.roomDB;

import a.o.d_2;

import app.data.dao.AccompanyDaoImpl;
import app.data.dao.AccompanyQueryDao;
import app.data.dao.ActionAreaDaoImpl;
import app.data.dao.AttachmentDao;
import app.data.dao.CoachingCallDao;
import app.data.dao.CoachingCallDaoImpl;
import app.data.dao.CoachingDaoImpl;
import app.data.dao.CoachingDetailDaoImpl;
import app.data.dao.ContactDao;
import app.data.dao.CountryDao;
import app.data.dao.DistributorDaoImpl;
import app.data.dao.DistributorDaoImpl2;
import app.data.dao.DocumentUploadDao;
import app.data.dao.DocumentUploadDaoImpl;
import app.data.dao.EquipmentDetailsDaoImpl;
import app.data.dao.EventDao;
import app.data.dao.EventMasterDaoImpl;
import app.data.dao.FeatureDao;
import app.data.dao.ItemDao;
import app.data.dao.LeadDao;
import app.data.dao.LeadEventDao;
import app.data.dao.LeadProductDao;
import app.data.dao.LeadProductDaoImpl;
import app.data.dao.MasterDataDao;
import app.data.dao.NameListDao;
import app.data.dao.OemDao;
import app.data.dao.OemDaoImpl;
import app.data.dao.PromotionTrackingLiveDao;
import app.data.dao.RecordDao;
import app.data.dao.RecordDaoImpl;
import app.data.dao.RemoteRecordDao;
import app.data.dao.SalesDaoImpl;
import app.data.dao.SalesOrderDaoImpl;
import app.data.dao.SiteDataDao;
import app.data.dao.SkuDao;
import app.data.dao.SkuDaoImpl;
import app.data.dao.TaskDao;
import app.data.dao.UniversalProductQueryDao;
import app.data.dao.UniversalProductQueryDaoImpl;

/**
 * Concrete database class that creates each DAO lazily, at most once per instance, and hands every
 * DAO this instance.
 */
public final class RoomDB_Impl extends RoomDB {
    /**
     * Every DAO field is volatile. The unlocked null check in each getter depends on this, so a
     * thread that reads a non-null reference also sees the object fully constructed.
     */
    private volatile MasterDataDao rowDao;

    private volatile SiteDataDao siteDataDao;

    private volatile RecordDao playlistDao;

    private volatile app.document.DocumentDao sessionDao;

    private volatile OemDao ruleDao;

    private volatile LeadDao sheetDao;

    private volatile TaskDao taskDetailDao;

    private volatile ContactDao cardDao;

    private volatile UniversalProductQueryDao pinDao;

    private volatile LeadEventDao routeDao;

    private volatile AttachmentDao queueDao;

    private volatile DocumentUploadDao backupDao;

    private volatile NameListDao taskDao;

    private volatile FeatureDao fileDao;

    private volatile SkuDao journalDao;

    private volatile PromotionTrackingLiveDao zoneDao;

    private volatile AccompanyQueryDao ticketDao;

    private volatile ItemDao draftDao;

    private volatile CoachingCallDao stockDao;

    private volatile EventDao planDao;

    private volatile RemoteRecordDao shipDao;

    private volatile CountryDao clientDao;

    private volatile LeadProductDao vendorDao;

    /**
     * All getters below follow the same pattern, so a change to the locking here should be made in
     * every one of them.
     */
    @Override
    public TaskDao getTaskDao() {
        // Fast path: once the field is set, callers return without taking the lock.
        if (taskDetailDao != null) {
            return taskDetailDao;
        } else {
            // The lock is this instance and is shared by every getter. The first creation of one
            // DAO briefly blocks the first creation of any other.
            synchronized(this) {
                // Checked again under the lock. Two threads can both see null above, and without
                // this check each would construct and publish its own instance.
                if(taskDetailDao == null) {
                    taskDetailDao = new SalesOrderDaoImpl(this);
                }
                // Returned inside the lock, so the caller gets the instance stored in the field,
                // not a possibly discarded duplicate.
                return taskDetailDao;
            }
        }
    }

    @Override
    public UniversalProductQueryDao getUniversalProductQueryDao() {
        if (pinDao != null) {
            return pinDao;
        } else {
            synchronized(this) {
                if(pinDao == null) {
                    pinDao = new UniversalProductQueryDaoImpl(this);
                }
                return pinDao;
            }
        }
    }

    /**
     * Builds a new d_2 on every call from this instance and 47 table names; nothing is cached
     * here. The names are passed exactly as spelled, including their irregular forms, so editing
     * one changes which table is referred to.
     */
    @Override
    protected d_2 c() {
        return new d_2(this, "priromex_general_lead","priromex_distributors_master","priromex_district_master","event_master","priromex_product_master","priromex_sector_master","priromex_notification","priromex_marketing_details","priromex_opportunity_type","versionMaster","priromex_remainder_details","priromex_keynotes_details","priromex_kpi_details","priromex_documnet","priromex_documentType","priromex_marketing_details_new","priromex_oem_details","priromex_actual_sales","priromex_sku_master","priromex_order_details","priromex_siteasessment","priromex_dsr_questions","priromex_sitework_master","priromex_equipment_details","priromex_application_masteer","priromex_site_photo_upload","priromex_universel_product","priromex_site_assessment_notes","priromex_document_upload_master","today_visit_temp","priromex_general_lead_temp","priromex_sales_order","priromex_merchendising_details","priromex_promotion_tracking","priromex_merchandising_master","priromex_promotion_tacking_master","priromex_purpose_of_visit","priromex_action_area","priromex_coaching_master","priromex_coaching_details","priromex_coaching_calls","priromex_accompany_master","priromex_work_with_call","priromex_distributor_details","priromex_opportunity_service_details","priromex_opportunity_service_master","priromex_lead_products");
    }

    /**
     * The implementation type paired with each interface is fixed only by the constructor call in
     * its getter.
     */
    @Override
    public ContactDao getContactDao() {
        if (cardDao != null) {
            return cardDao;
        } else {
            synchronized(this) {
                if(cardDao == null) {
                    cardDao = new SkuDaoImpl(this);
                }
                return cardDao;
            }
        }
    }

    @Override
    public RemoteRecordDao getRemoteRecordDao() {
        if (shipDao != null) {
            return shipDao;
        } else {
            synchronized(this) {
                if(shipDao == null) {
                    shipDao = new AccompanyDaoImpl(this);
                }
                return shipDao;
            }
        }
    }

    @Override
    public AccompanyQueryDao getAccompanyQueryDao() {
        if (ticketDao != null) {
            return ticketDao;
        } else {
            synchronized(this) {
                if(ticketDao == null) {
                    ticketDao = new ActionAreaDaoImpl(this);
                }
                return ticketDao;
            }
        }
    }

    /**
     * The same double-checked creation applies; the first caller pays for construction, and later
     * callers get the stored instance.
     */
    @Override
    public LeadDao getLeadDao() {
        if (sheetDao != null) {
            return sheetDao;
        } else {
            synchronized(this) {
                if(sheetDao == null) {
                    sheetDao = new SalesDaoImpl(this);
                }
                return sheetDao;
            }
        }
    }

    @Override
    public CoachingCallDao getCoachingCallDao() {
        if (stockDao != null) {
            return stockDao;
        } else {
            synchronized(this) {
                if(stockDao == null) {
                    stockDao = new CoachingCallDaoImpl(this);
                }
                return stockDao;
            }
        }
    }

    @Override
    public EventDao getEventDao() {
        if (planDao != null) {
            return planDao;
        } else {
            synchronized(this) {
                if(planDao == null) {
                    planDao = new CoachingDetailDaoImpl(this);
                }
                return planDao;
            }
        }
    }

    @Override
    public ItemDao getItemDao() {
        if (draftDao != null) {
            return draftDao;
        } else {
            synchronized(this) {
                if(draftDao == null) {
                    draftDao = new CoachingDaoImpl(this);
                }
                return draftDao;
            }
        }
    }

    @Override
    public CountryDao getCountryDao() {
        if (clientDao != null) {
            return clientDao;
        } else {
            synchronized(this) {
                if(clientDao == null) {
                    clientDao = new DistributorDaoImpl(this);
                }
                return clientDao;
            }
        }
    }

    @Override
    public MasterDataDao getMasterDataDao() {
        if (rowDao != null) {
            return rowDao;
        } else {
            synchronized(this) {
                if(rowDao == null) {
                    rowDao = new DistributorDaoImpl2(this);
                }
                return rowDao;
            }
        }
    }

    @Override
    public RecordDao getRecordDao() {
        if (playlistDao != null) {
            return playlistDao;
        } else {
            synchronized(this) {
                if(playlistDao == null) {
                    playlistDao = new RecordDaoImpl(this);
                }
                return playlistDao;
            }
        }
    }

    /**
     * Both the field type and the implementation are fully qualified from app.document, unlike the
     * other DAOs.
     */
    @Override
    public app.document.DocumentDao getDocumentDao() {
        if (sessionDao != null) {
            return sessionDao;
        } else {
            synchronized(this) {
                if(sessionDao == null) {
                    sessionDao = new app.document.DocumentDaoImpl(this);
                }
                return sessionDao;
            }
        }
    }

    @Override
    public DocumentUploadDao getDocumentUploadDao() {
        if (backupDao != null) {
            return backupDao;
        } else {
            synchronized(this) {
                if(backupDao == null) {
                    backupDao = new DocumentUploadDaoImpl(this);
                }
                return backupDao;
            }
        }
    }

    @Override
    public SiteDataDao getSiteDataDao() {
        if (siteDataDao != null) {
            return siteDataDao;
        } else {
            synchronized(this) {
                if(siteDataDao == null) {
                    siteDataDao = new EventMasterDaoImpl(this);
                }
                return siteDataDao;
            }
        }
    }

    /**
     * Created on first request only, so this DAO does not exist until some caller asks for it.
     */
    @Override
    public LeadProductDao getLeadProductDao() {
        if (vendorDao != null) {
            return vendorDao;
        } else {
            synchronized(this) {
                if(vendorDao == null) {
                    vendorDao = new LeadProductDaoImpl(this);
                }
                return vendorDao;
            }
        }
    }

    @Override
    public LeadEventDao getLeadEventDao() {
        if (routeDao != null) {
            return routeDao;
        } else {
            synchronized(this) {
                if(routeDao == null) {
                    routeDao = new EquipmentDetailsDaoImpl(this);
                }
                return routeDao;
            }
        }
    }

    @Override
    public OemDao getOemDao() {
        if (ruleDao != null) {
            return ruleDao;
        } else {
            synchronized(this) {
                if(ruleDao == null) {
                    ruleDao = new OemDaoImpl(this);
                }
                return ruleDao;
            }
        }
    }
}
