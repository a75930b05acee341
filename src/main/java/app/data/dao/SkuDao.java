package app.data.dao;

import java.util.ArrayList;
import java.util.List;

import app.lead.model.PromotionLead;

public interface SkuDao {

    /**
     * The semantics of both filter arguments are decided by the implementation.
     */
    List<PromotionLead> findSkus(String keyword, String productPack);

    void insertSkus(ArrayList<PromotionLead> skuList);

    List<PromotionLead> getAllSkus();

    void clear();

    void updateFamily(String family, String productName);

    /**
     * The new name comes first and the name being replaced comes second.
     */
    void updateProductName(String productName, String oldName);

    List<String> getFamilyNames(String keyword);
}
