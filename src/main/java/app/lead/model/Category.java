/*
 * Holds one node of a category tree that Gson reads from JSON. Each node has its own id, name,
 * order number and audit strings, and its child nodes sit under the "data" key. Only
 * deserialization builds the tree, because children has a getter but no setter. None of the fields
 * has an initializer, so any string key missing from the JSON leaves its field null rather than
 * "".
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category {

    /**
     * Bound to the JSON key "id". Because it is an int, a missing key leaves 0, and Gson still
     * parses a quoted number such as "7".
     */
    @SerializedName("id")
    @Expose
    private int nodeId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("entered_date")
    @Expose
    private String enteredDate;

    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    @SerializedName("order_id")
    @Expose
    private int orderId;






    /**
     * Has the same type as the enclosing class, so nesting can go to any depth. It stays null, not
     * empty, when the JSON has no "data" key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Category> children;


    public ArrayList<Category> getChildren() {
        return children;
    }



    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public void setEnteredDate(String enteredDate) {
        this.enteredDate = enteredDate;
    }

    public String getEnteredDate() {
        return enteredDate;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNodeId(){
        return nodeId;
    }


    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getName() {
        return name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUserId() {
        return userId;
    }




}
