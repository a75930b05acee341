package com.priromex.lead.shell.activity.siteAssessment;

/**
 * Empty type accepted by the adapter's setListener, which keeps nothing.
 */
public interface EquipmentListener {
}
