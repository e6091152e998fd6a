/*
 * Hands out one shared PBKDF2 encoder, both for hashing new passwords and for checking stored
 * ones.
 */
package kd.bos.encrypt.pass;

/**
 * 密码加密器工厂
 */
public final class PasswordFactory {

	private static final PasswordEncoder PBKDF2_ENCODER = new PBKDF2PasswordEncoder();

	/**
	 * @return 加密新密码所用的加密器
	 */
	public static PasswordEncoder getCurrentUsingPasswordEncoder() {
		return PBKDF2_ENCODER;
	}

	/**
	 * @param encryptedPassword 已存储的密文
	 * @return 生成该密文的加密器
	 */
	public static PasswordEncoder getPasswordEncoder(String encryptedPassword) {
		// The stored ciphertext is not inspected, so every stored value maps to PBKDF2.
		return PBKDF2_ENCODER;
	}
}
