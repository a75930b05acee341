package app.lead.model;

/**
 * Not a Gson model; it is filled by setters only. score starts as "0", the other Strings as "", and
 * id as 0. Setters accept null and getters return it unchanged.
 */
public class OptionRecord {
 private String coachName="";
 private String dateTime="";
 private String score="0";
 private String skill="";
 private int id;

    public String getCoachName() {
        return coachName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setCoachUserIdUnused(String coachUserId) {
    }

    public int getId() {
        return id;
    }

    public void setCoacheeNameUnused(String coacheeName) {
    }

    public String getScore() {
        return score;
    }

    public void setCoacheeUserIdUnused(String coacheeUserId) {
    }

    public String getSkill() {
        return skill;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFeedbackUnused(String feedback) {
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }
}
