/*
 * Parses a .lrc file into LrcBean lines sorted by time. getLrc reads the file line by line and
 * collects the leading time tags with TIME_TAG. It converts each tag through toMillis and emits
 * one bean per tag, carrying the line's remaining text. A single lazily created instance is shared
 * through getInstance.
 */
package cn.drarovik.bcivastudent.utils;

import cn.drarovik.bcivastudent.net.bean.LrcBean;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 歌词（.lrc）读取工具类
 */
public class LrcReader {

    /**
     * 时间标签 [mm:ss]、[mm:ss.xx] 或 [mm:ss.xxx]。
     */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    private static LrcReader lrcReader;

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized LrcReader getInstance() {
        if (null == lrcReader) {
            lrcReader = new LrcReader();
        }
        return lrcReader;
    }

    /**
     * 读取本地歌词文件（UTF-8），每个时间标签得到一句：time 为毫秒，english 为标签后的文字。
     * 一行有多个时间标签时，这句歌词按每个时间各出现一次。没有时间标签的行（如 [ti:...] 等信息行）跳过。
     * 结果按时间从小到大排列。
     */
    public ArrayList<LrcBean> getLrc(String path) throws IOException {
        ArrayList<LrcBean> list = new ArrayList<>();
        // try-with-resources closes the file even when reading fails; the IOException then reaches
        // the caller.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = TIME_TAG.matcher(line);
                ArrayList<Long> times = new ArrayList<>();
                // Stays 0 when no tag sits at the start of the line, and then no times are
                // collected, so the line adds nothing.
                int textStart = 0;
                // Only tags at the start of the line count; the text follows the last one.
                while (matcher.find() && matcher.start() == textStart) {
                    times.add(toMillis(matcher));
                    textStart = matcher.end();
                }
                // For example, "[00:12.30][01:05]Hello" gives times 12300 and 65000, both with the
                // text "Hello".
                String text = line.substring(textStart).trim();
                for (Long time : times) {
                    LrcBean bean = new LrcBean();
                    bean.setTime(time);
                    bean.setEnglish(text);
                    list.add(bean);
                }
            }
        }
        // Collections.sort is stable, so beans with equal times keep their file order.
        Collections.sort(list, new Comparator<LrcBean>() {
            @Override
            public int compare(LrcBean o1, LrcBean o2) {
                return Long.compare(o1.getTime(), o2.getTime());
            }
        });
        return list;
    }

    /**
     * 小数部分一位是十分之一秒，两位是百分之一秒，三位是毫秒，例如 [01:02.50] 为 62500，[01:02.005] 为 62005。
     */
    private long toMillis(Matcher matcher) {
        // Minutes and seconds come first; for example, [01:02] gives (1 * 60 + 2) * 1000 = 62000.
        long millis = (Long.parseLong(matcher.group(1)) * 60 + Long.parseLong(matcher.group(2))) * 1000;
        String fraction = matcher.group(3);
        if (fraction != null) {
            if (fraction.length() == 1) {
                millis += Long.parseLong(fraction) * 100;
            } else if (fraction.length() == 2) {
                millis += Long.parseLong(fraction) * 10;
            } else {
                // With four or more digits only the first three are kept, so .0051 adds 5 ms.
                millis += Long.parseLong(fraction.substring(0, 3));
            }
        }
        return millis;
    }
}
