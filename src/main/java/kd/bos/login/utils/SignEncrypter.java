package kd.bos.login.utils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 签名加解密
 * 
 *
 */
@Deprecated
public interface SignEncrypter  {

	 /**
	  * 创建签名
	  * @param token
	  * @param timestamp
	  * @param nonce 随机字符串
	  * @param args 参数合集
	  * @return 签名串
	  * @throws Exception
	  */
	public String genSign(String token, String timestamp, String nonce, List<String> args) throws Exception;
	
	/**
	 * sha1加密
	 * @param ciphertext 要加密的文本
	 * @throws NoSuchAlgorithmException
	 * @throws UnsupportedEncodingException
	 */
	public String SHA1(String ciphertext) throws NoSuchAlgorithmException, UnsupportedEncodingException;
}
