/*
 * Serializable description of one touchable point on a read-along page. It holds English text,
 * audio keys, position and size strings, trigger values, an optional duration, and a local select
 * flag. Nothing is computed here; every accessor just reads or writes its field. Fields typed
 * Object carry no fixed type, so callers must test or cast them. Position values arrive as strings
 * and must be converted before any layout arithmetic.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class PointReadPointBean implements Serializable {

    /**
     * englishText : set
     * audioKey :
     * role :
     * finalAudioKey :  targetId
     * triggerR : 10203
     * translate :
     * triggerDirection : 30102
     * triggerY : 10104
     * triggerX : 10104
     * width : 10102/12402
     * x : 10402/12502
     * y : 10503/12403
     * id : 0373dm585mdwn7lhrb0fo9d4v
     * height : 10102
     */

    private String englishText;
    private String audioKey;
    private String finalAudioKey;
    /**
     * role, translate, triggerX and triggerY are typed Object rather than String, so code reading
     * them must check what they hold; the sample shows several of them empty.
     */
    private Object role;
    private String triggerR;
    private Object translate;
    private String triggerDirection;
    private Object triggerY;
    private Object triggerX;
    /**
     * width, x, y and height are kept as strings exactly as received. Some sample values contain a
     * slash, so they cannot be parsed as a single number without first splitting them.
     */
    private String width;
    private String x;
    private String y;
    private String id;
    private String height;
    /**
     * audioDuration does not appear in the sample and is also a string, so it must be converted
     * before any timing arithmetic.
     */
    private String audioDuration;

    /**
     * A plain, non-transient field, so it defaults to false on each new instance and is serialized
     * along with the server data.
     */
    private boolean select; // 是否选中

    public String getEnglishText() {
        return englishText;
    }

    public void setEnglishText(String englishText) {
        this.englishText = englishText;
    }

    public String getAudioKey() {
        return audioKey;
    }

    public void setAudioKey(String audioKey) {
        this.audioKey = audioKey;
    }

    public String getFinalAudioKey() {
        return finalAudioKey;
    }

    public void setFinalAudioKey(String finalAudioKey) {
        this.finalAudioKey = finalAudioKey;
    }

    public Object getRole() {
        return role;
    }

    public void setRole(Object role) {
        this.role = role;
    }

    public String getTriggerR() {
        return triggerR;
    }

    public void setTriggerR(String triggerR) {
        this.triggerR = triggerR;
    }

    public Object getTranslate() {
        return translate;
    }

    public void setTranslate(Object translate) {
        this.translate = translate;
    }

    public String getTriggerDirection() {
        return triggerDirection;
    }

    public void setTriggerDirection(String triggerDirection) {
        this.triggerDirection = triggerDirection;
    }

    public Object getTriggerY() {
        return triggerY;
    }

    public void setTriggerY(Object triggerY) {
        this.triggerY = triggerY;
    }

    public Object getTriggerX() {
        return triggerX;
    }

    public void setTriggerX(Object triggerX) {
        this.triggerX = triggerX;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
