package kd.bos.login.utils;

/**
 * AES解密/加密，不再使用 AES加密工具类
 * 
 *
 */
@Deprecated
public interface AESUtilsEncrypter {
  /**
   * AES 加密
   * 
   * @param sSrc 要加密字符串
   * @param assocAppId assocAppId
   * @return 加密后的string
   */
  public String encrypt(String sSrc, String assocAppId);

  /**
   * AES 解密
   * 
   * @param sSrc 要解密字符串
   * @param decodingAesKey assocAppId
   * @return 解密后的string
   */
  public String decrypt(String sSrc, String decodingAesKey);
  
  
  /**
   * AES 加密
   * 
   * @param sSrc 要加密字符串
   * @param encodingAesKey assocAppId
   * @return 加密后的byte
   */
  public default byte[] encrypt(byte[] sSrc, byte[] encodingAesKey){
	  return null;
  }

  /**
   * AES 解密
   * 
   * @param sSrc 要解密字符串
   * @param decodingAesKey assocAppId
   * @return 解密后的byte
   */
  public default byte[] decrypt(byte[] sSrc, byte[] decodingAesKey){ 
	  return null;
  }
}
