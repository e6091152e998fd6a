package kd.bos.util;

/**
 * 字符串工具类
 */
public final class StringUtils {

	/**
	 * @return 字符串非 null 且非空时为 true
	 */
	public static boolean isNotEmpty(String str) {
		return str != null && !str.isEmpty();
	}
}
