/*
 * Converts bytes to lowercase hex, two digits per byte.
 */
package kd.bos.util;

/**
 * 十六进制工具类
 */
public final class HexUtils {

	/**
	 * 字节数组转换为小写十六进制字符串, 每个字节两位.
	 */
	public static String toHex(byte[] array) {
		StringBuilder sb = new StringBuilder(array.length * 2);
		for (byte b : array) {
			// %02x formats a negative byte as unsigned, so -1 gives "ff".
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}
}
