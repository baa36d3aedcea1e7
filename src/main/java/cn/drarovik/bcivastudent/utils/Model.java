package cn.drarovik.bcivastudent.utils;

/**
 * 七牛 imageView2 的缩略模式，value 是写进 URL 的模式号（/0 到 /5）。
 */
public enum Model {
    MODEL_0("0"),
    MODEL_1("1"),
    MODEL_2("2"),
    MODEL_3("3"),
    MODEL_4("4"),
    MODEL_5("5");

    private final String value;

    Model(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
