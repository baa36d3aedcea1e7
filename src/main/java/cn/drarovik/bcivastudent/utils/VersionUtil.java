/*
 * Checks and compares version strings made of dot-separated numbers. compareVersion compares the
 * parts numerically, left to right, and breaks ties by the number of parts.
 */
package cn.drarovik.bcivastudent.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 版本号比较工具类
 */
public class VersionUtil {

	public static boolean checkVersion(String version) {
		try {
			// "1.2.10" matches, while "1..2", ".1" and "1.2a" do not.
			Pattern p = Pattern.compile("\\d+(\\.\\d+)*");
			Matcher m = p.matcher(version);
			return m.matches();
		} catch (Exception e) {
			// Also covers a null version, since matcher(null) throws NullPointerException.
			return false;
		}

	}

	/**
	 * 比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
	 */
	public static int compareVersion(String version1, String version2) {
		// split takes a regex, so the dot is escaped. A part that is not a number makes
		// Integer.valueOf throw NumberFormatException.
		String[] versionArr1 = version1.split("\\.");
		String[] versionArr2 = version2.split("\\.");
		int prefix = 0;
		int len = versionArr1.length > versionArr2.length ? versionArr2.length
				: versionArr1.length;
		for (int i = 0; i < len; i++) {
			if (prefix != 0) {
				break;
			}
			// Sign only: "1.10" against "1.9" gives 10 - 9 = 1. The loop stops at the first part
			// that differs.
			prefix = (Integer.valueOf(versionArr1[i])
					- Integer.valueOf(versionArr2[i]));
			if (prefix < 0) {
				prefix = -1;
			} else if (prefix == 0) {
				continue;
			} else {
				prefix = 1;
			}
		}
		// When the shared parts are equal, the longer version is larger: "1.3" against "1.3.1"
		// gives -1, and "1.0" against "1" gives 1.
		if (prefix == 0) {
			if (versionArr1.length == versionArr2.length) {
				prefix = 0;
			} else {
				prefix = versionArr1.length > versionArr2.length ? 1 : -1;
			}
		}
		return prefix;
	}

	public static void main(String[] args) {
		System.out.println(VersionUtil.compareVersion("1.3", "1.3.1"));
	}
}
