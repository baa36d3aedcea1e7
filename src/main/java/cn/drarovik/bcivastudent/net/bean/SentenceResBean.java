/*
 * Serializable sentence question. It holds an id, question content, an audio key and site,
 * optional parse and image values typed Object, and the list of SentenceAnswerBean options. Each
 * option carries its own isRight marker.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SentenceResBean implements Serializable {

    /**
     * id : 0373q6q7yqvqjskuksr2q615jx
     * questionContent : f_t_3166202003200000003
     * questionParse :
     * imgKey :
     * audioKey : f_t_3166202003200000003
     * answerList : [{"id":"0377bmn8bpdthz7y00wf82pfxc","answerContent":"hello","isRight":true},{"id":"0377bmn8bpdthz7y00wf82pfx","answerContent":"hell","isRight":false},{"id":"0377bmn8bpdthz7y00wf82pf","answerContent":"hepV","isRight":false}]
     */

    private String id;
    private String questionContent;
    /**
     * questionParse and imgKey are typed Object, while SentenceAnswerBean keeps imgKey as a
     * String, so the two image keys must be read differently.
     */
    private Object questionParse;
    private Object imgKey;
    private String audioKey;
    /**
     * audioSite does not appear in the sample and is stored separately from audioKey; neither is
     * derived from the other.
     */
    private String audioSite;
    /**
     * answerList is null until set. Its order is the order in which options were set, since
     * nothing here sorts or filters them.
     */
    private ArrayList<SentenceAnswerBean> answerList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public Object getQuestionParse() {
        return questionParse;
    }

    public void setQuestionParse(Object questionParse) {
        this.questionParse = questionParse;
    }

    public Object getImgKey() {
        return imgKey;
    }

    public void setImgKey(Object imgKey) {
        this.imgKey = imgKey;
    }

    public String getAudioKey() {
        return audioKey;
    }

    public void setAudioKey(String audioKey) {
        this.audioKey = audioKey;
    }

    public ArrayList<SentenceAnswerBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(ArrayList<SentenceAnswerBean> answerList) {
        this.answerList = answerList;
    }

    public String getAudioSite() {
        return audioSite;
    }

    public void setAudioSite(String audioSite) {
        this.audioSite = audioSite;
    }
}
