package app.lead.model;

/**
 * A plain holder with no Gson annotations. brand, brandDistributorId, brandName and
 * isSyncedToServer start as "". businessType, brandId, name, status and code start as null, and id
 * starts at 0.
 */
public class Summary {

    private String brand = "";
    private String brandDistributorId = "";

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    private String brandName = "";

    public String getIsSyncedToServer() {
        return isSyncedToServer;
    }

    public void setIsSyncedToServer(String isSyncedToServer) {
        this.isSyncedToServer = isSyncedToServer;
    }

    private String isSyncedToServer = "";
    private String businessType;
    private String brandId;

    private int id;
    private String name;
    private String status;
    private String code;

    /**
     * remarks is the String "0", not an int. Compare it with equals: == fails for a value built at
     * run time, and numeric comparison needs parsing first.
     */
    private String remarks = "0";

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandDistributorId() {
        return brandDistributorId;
    }

    public void setBrandDistributorId(String brandDistributorId) {
        this.brandDistributorId = brandDistributorId;
    }


    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


}
