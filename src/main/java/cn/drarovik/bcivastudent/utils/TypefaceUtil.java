/*
 * Loads one font from assets and writes it into Typeface's static default fields through
 * reflection, so text with no font of its own picks it up.
 */
package cn.drarovik.bcivastudent.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * 全局字体工具类
 */
public class TypefaceUtil {

    /**
     * 用 assets 下的字体替换系统默认字体：Typeface 的 DEFAULT、SANS_SERIF、SERIF、MONOSPACE 静态字段都指向
     * 这个字体，之后没有单独指定字体的文字都用它显示。字段改不了时只打印异常，保持系统字体。
     */
    public static void replaceSystemDefaultFont(Context context, String fontAssetPath) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetPath);
        replaceTypefaceField("DEFAULT", typeface);
        replaceTypefaceField("SANS_SERIF", typeface);
        replaceTypefaceField("SERIF", typeface);
        replaceTypefaceField("MONOSPACE", typeface);
    }

    /**
     * Each field is replaced on its own, so if one field is missing or locked only that family
     * keeps the system font.
     */
    private static void replaceTypefaceField(String fieldName, Typeface typeface) {
        try {
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
