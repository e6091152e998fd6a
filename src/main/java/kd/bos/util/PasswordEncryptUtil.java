package kd.bos.util;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import kd.bos.encrypt.api.FrameWorkServiceFactory;
import kd.bos.encrypt.pass.PasswordFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PasswordEncryptUtil {
	
	private static Logger LOG = LoggerFactory.getLogger(PasswordEncryptUtil.class);
	
	public static final String PBKDF2_ALGORITHM = "PBKDF2WithHmacSHA1";// 使用PDKDF2加密算法

	public static final int SALT_BYTE_SIZE = 16;  //128位salt

	public static final int HASH_BIT_SIZE = 512;  // 512位hash

	public static final int PBKDF2_ITERATIONS = 1000;


	private static final int PASSWORD_CHECK_LENGTH = 160;

	/**
	 * Authenticates a user by comparing the stored password from database to the
	 * possible attemped password.
	 * 认证用户方法, 我们通过比较hash值来知道用户输入的密码是否正确.
	 * @param attemptedPassword:
	 *            the attemped password supplied by the user.
	 * @param encryptedPassword:
	 *            the stored password hash from the database.
	 * @param salt:
	 *            this stored salt as hex.
	 * @return 密码是否匹配
	 */
	public static boolean authenticate(final String attemptedPassword, final String encryptedPassword, final String salt)
			throws NoSuchAlgorithmException, InvalidKeySpecException {
		String encryptedAttemptedPassword = PasswordFactory.getPasswordEncoder(encryptedPassword)
				.encryptPassword(attemptedPassword, salt);
		return encryptedAttemptedPassword.equals(encryptedPassword);
	}

	/**
	 * 获取用于创建盐值的用户id, 长度不超过1的id会拼接固定后缀.
	 */
	public static String getCorrectUserIDSalt(final String uid) {
		String returnValue = uid;
		if ((StringUtils.isNotEmpty(uid)) && (uid.length() <= 1)) {
			returnValue = uid + "110111"; // 拼接一些值此作为user的id
		}
		return returnValue;
	}

	/**
	 * it will encrypte password with salt. 
	 * 通过salt盐值来加密密码
	 * @param passwordString
	 *            original password
	 * @param salt
	 *            salt value
	 * @return 密文
	 */
	public static String getEncryptedPassword(String passwordString, String salt)
			throws NoSuchAlgorithmException, InvalidKeySpecException {
		return PasswordFactory.getCurrentUsingPasswordEncoder().encryptPassword(passwordString, salt);
	}

	/**
	 * it will generate the salt and translate byte array to hex string.
	 * 生成salt
	 */
	public static String generateSalt() throws NoSuchAlgorithmException {
		SecureRandom random = null;

		try {
			random = SecureRandom.getInstance("NativePRNGNonBlocking");
		} catch (NoSuchAlgorithmException e) {
			LOG.info(e.getMessage());
		}

		if (random == null) {
			random = new SecureRandom();
		}

		byte salt[] = new byte[SALT_BYTE_SIZE];
		random.nextBytes(salt);
		return HexUtils.toHex(salt);
	}

	//生成加密的密码通过任意输入的salt
	public static String getEncryptePasswordWithSalt(String password, String salt) {
		String r = "";
		try {
			r = getEncryptedPassword(password, salt);
		} catch (NoSuchAlgorithmException e) {
			LOG.error(e.getMessage());
		} catch (InvalidKeySpecException e) {
			LOG.error(e.getMessage());
		}
		return r;
	}

	// 生成随机salt加密密码，salt拼接在密文末尾
	public static String getEncryptePasswordWithSalt(String password) {
		String r = "";
		try {
			String salt = generateSalt();
			r = getEncryptedPassword(password, salt) + salt;
		} catch (NoSuchAlgorithmException e) {
			LOG.error(e.getMessage());
		} catch (InvalidKeySpecException e) {
			LOG.error(e.getMessage());
		}
		return r;
	}

	public static boolean authenticate(String oldPassword, String newPassword) {
		String salt = getSalt(oldPassword);
		return authenticateWithSalt(salt, oldPassword, newPassword);
	}

	/**
	 * 这个是带salt的认证方法
	 * 
	 * @param salt
	 * @param oldPassword
	 * @param newPassword
	 * @return
	 */
	public static boolean authenticateWithSalt(String salt, String oldPassword, String newPassword) {
		boolean passed = false;
		if (oldPassword != null) {
			String realSalt = salt;
			String encryptedString = oldPassword;

			if (oldPassword.length() >= PASSWORD_CHECK_LENGTH) {
				realSalt = getSalt(oldPassword);
				encryptedString = getEncryptedString(oldPassword, realSalt);
			} else {
				encryptedString = oldPassword;
			}

			try {
				if (StringUtils.isNotEmpty(realSalt)) {
					String ciphertext = PasswordFactory.getPasswordEncoder(oldPassword).encryptPassword(newPassword,
							realSalt);
					passed = encryptedString.equals(ciphertext);
				}
			} catch (NoSuchAlgorithmException e) {
				LOG.error(e.getMessage());
			} catch (InvalidKeySpecException e) {
				LOG.error(e.getMessage());
			}
		}
		return passed;
	}

	private static String getEncryptedString(String oldPassword, String salt) {
		String returnValue = "";
		if ((oldPassword != null) && (salt != null)) {
			returnValue = oldPassword.replace(salt, "");
		}
		return returnValue;
	}

	private static String getSalt(String oldPassword) {
		String salt = "";
		if (oldPassword != null && oldPassword.length() >= PASSWORD_CHECK_LENGTH)
			salt = oldPassword.substring(oldPassword.length() - SALT_BYTE_SIZE * 2, oldPassword.length());
		return salt;
	}

	/**
	 * check password whether it is correct
	 * 
	 * @param password 密码
	 * @param oldPassword 原始密码
	 * @return true 若相等,false 不相等
	 */
	public static boolean checkPassword(String password, String oldPassword) {
		boolean passed = false;
		if (password != null && oldPassword != null) {
			if (authenticate(oldPassword, password)) {
				passed = true;
			}

			if (supportOLDEncrypt()) {
				if (!passed) {
					if (oldPassword.equals(EncryptUtils.encryptPSW(password))) {
						passed = true;
					}
				}
			}

		}
		return passed;
	}

	private static boolean supportOLDEncrypt() {
		boolean supportOLDEncrypt = true;
		String supportString = FrameWorkServiceFactory.getFrameWorkService()
				.geStringtProptyOfTenant("password_support_old_arlgorithm");
		if (StringUtils.isNotEmpty(supportString) && !"true".equalsIgnoreCase(supportString)) {
			supportOLDEncrypt = false;
		}
		return supportOLDEncrypt;
	}

	/**
	 * check password whether it is correct
	 * 
	 * @param password 密码
	 * @param oldPassword 原始密码
	 * @return true 若相等,false 不相等
	 */
	public static boolean checkPasswordWithSalt(String salt, String password, String oldPassword) {
		boolean passed = false;
		if (password != null && oldPassword != null) {
			if (StringUtils.isNotEmpty(salt)) {
				passed = authenticateWithSalt(salt, oldPassword, password);
			}
			if (supportOLDEncrypt()) {
				if (!passed) {
					if (oldPassword.equals(EncryptUtils.encryptPSW(password))) {
						passed = true;
					}
				}
			}
		}
		return passed;
	}
}
