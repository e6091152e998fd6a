/*
 * Command-line demo: one argument prints a freshly salted hash, two arguments print whether the
 * password matches the stored value, with tenant settings read from system properties.
 */
package kd.bos.example;

import kd.bos.encrypt.api.FrameWorkService;
import kd.bos.encrypt.stub.SystemPropertyFrameWorkService;
import kd.bos.util.PasswordEncryptUtil;

/**
 * 示例: 参数为密码时输出带随机salt的密文; 参数为密码和已存储的密文时输出校验结果.
 */
public class PasswordExample {

	public static void main(String[] args) {
		// 宿主平台的角色: 指定租户属性服务的实现
		System.setProperty(FrameWorkService.class.getName(), SystemPropertyFrameWorkService.class.getName());
		// Any other argument count only prints usage.
		if (args.length == 1) {
			System.out.println(PasswordEncryptUtil.getEncryptePasswordWithSalt(args[0]));
		} else if (args.length == 2) {
			// Arguments are the password first, then the stored value.
			System.out.println(PasswordEncryptUtil.checkPassword(args[0], args[1]));
		} else {
			System.out.println("usage: PasswordExample password [stored]");
		}
	}
}
