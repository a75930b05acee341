package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.lead.model.LeadProduct;

/**
 * Implemented by LeadProductDaoImpl over the priromex_lead_products table.
 */
public interface LeadProductDao {

    void insertLeadProduct(LeadProduct leadProduct);

    // Moves every product of lead "oldLeadId" over to lead "newLeadId"
    void updateLeadId(String oldLeadId,String newLeadId);

    void insertLeadProducts(List<LeadProduct> leadProducts);

    /**
     * Returns every row whose sync flag is the text '0', active or not. Rows whose flag is NULL
     * never appear.
     */
    List<LeadProduct> getUnsyncedLeadProducts();

    List<LeadProduct> getLeadProducts(String leadId);

    LiveData<List<LeadProduct>> getLeadProductsLive(String leadId);

    /**
     * Returns text, and null rather than "0" when the lead has no active products.
     */
    String getTotalVolume(String leadId);

    // Replaces the pending id with the remote id and flags the row as synced
    void markSynced( String localId,String serverId);

    // Comma separated product families of the three largest volumes of a lead
    public String getProductFamilySummary(String leadId);
}
