/*
 * Computes the unsalted MD5 hex digest that older stored passwords were saved with.
 */
package kd.bos.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 旧的密码加密算法(不带salt), 仅用于兼容已存储的旧密码.
 */
public final class EncryptUtils {

	/**
	 * 旧算法加密密码: 密码UTF-8字节的MD5摘要, 十六进制表示.
	 */
	public static String encryptPSW(String password) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return HexUtils.toHex(md.digest(password.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this only turns the checked exception into
			// an unchecked one.
			throw new IllegalStateException(e);
		}
	}
}
