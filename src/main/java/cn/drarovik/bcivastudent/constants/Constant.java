/*
 * Collects string constants used as key names, nearly all starting with key_b_student_, plus one
 * prefix chosen from the App build flags. Nothing here holds state beyond these fixed values.
 */
package cn.drarovik.bcivastudent.constants;

import cn.drarovik.bcivastudent.App;

public class Constant{

    public static final String CC_API_KEY = "key_b_student_cc_api_keyt";

    public static final String CC_USRRID = "key_b_student_cc_userid";

    /**
     * Evaluated once, when Constant is first initialized. It is "test/" if App.PRE or App.DEBUG is
     * true, and otherwise no prefix at all.
     */
    public static final String keyPrefix = (App.PRE || App.DEBUG) ? "test/" : "";
    /**
     * 是否绑定手机号
     */
    public static final String ISBIND = "key_b_student_is_bind";
    /**
     * 密码是否设置过
     */
    public static final String SET_PASSWORD = "key_b_student_set_password";
    /**
     * 是否绑定微信
     */
    public static final String BINDWECHAT = "key_b_student_bind_wechat";
    /**
     * 是否绑定qq
     */
    public static final String BINDQQ = "key_b_student_bind_qq";
    /**
     * 是否绑定小号
     */
    public static final String BIND_SUB_ACCOUNT = "key_b_student_bind_sub_account";
    /**
     * 存储当前登陆用户的oauthId
     */
    public static final String OAUTHID = "key_b_student_oauth_id";
    /**
     * 返回的token
     */
    public static final String TOKEN = "key_b_student_token";
    /**
     * 返回的userId
     */
    public static final String USERID = "key_b_student_userid";
    /**
     * 存储的手机号
     */
    public static final String MOBILE = "key_b_student_mobile";
    /**
     * 性别
     */
    public static final String SEX = "key_b_student_sex";
    /**
     * 图片URL
     */
    public static final String PIC_URL = "key_b_student_picUrl";
    /**
     * 生日
     */
    public static final String BIRTHDAY = "key_b_student_birthday";
    /**
     * 用户名
     */
    public static final String USERNAME = "key_b_student_username";

    public static final String BACKGROUND_MUSIC = "key_b_student_background_music";

    public static final String BOOKID = "key_b_student_bookid";

    /**
     * Its value is key_b_student_name rather than a bookname-style key. Each key in this class
     * must stay distinct, since two constants with one value could not be told apart by whatever
     * looks them up.
     */
    public static final String BOOKNAME = "key_b_student_name";
}
