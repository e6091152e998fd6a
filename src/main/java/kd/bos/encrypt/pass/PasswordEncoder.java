package kd.bos.encrypt.pass;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

/**
 * 密码加密器
 */
public interface PasswordEncoder {

	/**
	 * 通过salt盐值加密密码
	 * 
	 * @param password 原始密码
	 * @param salt 盐值
	 * @return 密文
	 */
	String encryptPassword(String password, String salt) throws NoSuchAlgorithmException, InvalidKeySpecException;
}
