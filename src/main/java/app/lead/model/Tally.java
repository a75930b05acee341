package app.lead.model;

/**
 * Plain holder with no Gson annotations, so a Gson configured with
 * excludeFieldsWithoutExposeAnnotation writes none of its fields. id starts at Java's int
 * default of 0.
 */
public class Tally {



    private int id ;
    private String fileName ="" ;
    private String filePath ="";
    private int uploadedToServer = 0;
    private String saId = "";

    public String getFileName() {
        return fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setUploadedToServer(int uploadedToServer) {
        this.uploadedToServer = uploadedToServer;
    }

    public int getId() {
        return id;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getSaId() {
        return saId;
    }

    public int getUploadedToServer() {
        return uploadedToServer;
    }
}
