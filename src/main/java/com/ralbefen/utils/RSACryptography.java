/*
 * Wraps RSA with PKCS#1 v1.5 padding for text. Base64 key strings are parsed into X.509 public or
 * PKCS#8 private keys, and text is encrypted to Base64 or decrypted back. encryptBySplit cuts the
 * input into 16-character pieces, encrypts each with puk_med and joins the Base64 results with the
 * "#-%-#" marker. decryptBySplit splits on that marker and decrypts each piece with
 * privateKeyString, so the two only round-trip when that private key matches puk_med. main runs
 * decryptBySplit on data.
 */
package com.ralbefen.utils;

import io.vov.vitamio.utils.Base64;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSACryptography {
	/**
	 * Base64 ciphertext pieces joined by "#-%-#", in the format decryptBySplit reads; main
	 * decrypts it.
	 */
	public static String data="OSf48RXyBWbGyFt2tclgEh9bT4LgtqQ02/EeuHy0faioEN0TVzHiq3yrLJ3oLVZHiR3RgQhIAoP6+kPUGbILYW7Foep8AqfmcdsbHSNncBgZlzP0h3EFrqoSvwLetYDjS7YA7Z9HtKJMAmTmzw4DRft4PjFsudHDb2VuXyWGqxQHFVZl02G9v2YsM22xltxgIggGVRUP8vN2JaYaSZHMHHW56wEHo20rF6CO07qzlWY50+ROpknTxZ8jipbGLWG9zdVMv0UMAJf+z0xASfc2kzMSTVp7FF2dwyKmLkwbITWhAoE3+fo4fvvsFK7ZrqdibEdQ6nPMUMBtaktWPoPvIw==#-%-#PsIRBD1SLyfeJmC1ZvmbjqQqGje18SKYp3Q7PVMe6bq3NPW+iJsmhbgMgo0sIyc5krXurRJq7ytX4LahzipX30Etd2mOxfHOtOV2rRW55+wwh4dQvptem7ea0aPJC/sOjoTooRVoqUn8g6uJhgyEMhzs99l3dOi1KGGxJjpLFypcLK+BAnUYhPAAHqT7qYx+jW3SRClym0weUS5o1znYYdT0iaxbUbch7gM1g4E4RpK2EyxbXgFYzG21BwM/hDnfDHLz4A8KxQFehgZP8t9QCqt8nq97kPIWquQmm0FDeq4JS1i2LlStCRDNxTAM+2w3S6RKrqSngd/WjlIeOyX45g==#-%-#VCKryGQ3X6maU2pckAHX3SHrw4gHlV090+RAnqYBvmR5B/cRkps9YX3A6X2WS01PnlpsZ4wjSiCR8OoihN0qEk42S6869k1kYD/kikzp9buBLiAFhJVt2vl0LaEbvSw4qA9c4MWx82pMr14Qt5Pc42AD2VG3QPStSwVNVOUT5xeOR9IX+bGHsGAduVtZ9o9MzZ2/BVnxJaGtUarrEnRIw/tWPGxYqB218ZDsrV86QAA4CtjvhWqpjGWEfVWD5soKCdpH6k7YnoYsCb/TUvbw8BgR0/BlyD45vvM5h87igrCAj6RXHW+VJI9fMlQ9o1agOv/HYMjTO3dNHCx0TDb0dQ==#-%-#AKl5B/gK72QWHMb0oSrcCOVqv1V/MYEams/jbAbO7E93yLRKb7jnN5fDXZVthPmWac/0aVGXDwRhXeU61nqEhnRvra/Us6gHbQfGKqiaLvAIQfgt+YIXL+v8Bj0dG+Oi7qsvbQdd+b433unJhLm5+gx1ryVrvBMFqT90iQxi98p+PSr0xul/OjaexnzNdozUExSUFUiJV4ubjDKGTwjwebjdExvLZYdQzFWKQd9ZNxTDW5UXhLHEFz2KQ6WJlIihG1+wvxDOFuUNpvNFp7q/TJt0usbBmVH+2AgRqDe8wnH1l703tZr68pzuuR3PoF5hVIyqFUSrNoKMX1iXrzUCqQ==#-%-#Wr8qD+sVHnOdGxVitLQYkCYfJ2mE4IPRXxEl8GfznsjmHultl5sDXZ/JfBMCxIvM8Pve90qqubudJP4Kbo6ZvgTzV9HNDmK0dhXQQx8I1YeVo9eFS7U1BCftSm7VBTuiRvSHVYrH9ChtJyjRZSYprBAY73mtx607+w9CjOYZOs6XWRPCubXOhCkQlDZxN7vz7Pv6vrS7q7vriwfu0JKqfme3tYdfL0mGyyjOI7P+uxcWQgLdQN14yPpHClhg+zQUoqLwOGumBlnSoDukYcgjgNw+XJpJL6/dqxhzMpKvtnapvf63dxtkRDVE0/+fGpbnBtaea1ul0DyWD+9yYyr6jA==#-%-#UB8uok1y5gZE/DPwYQV6B7WagjhiXuw2HqC/NH6JeBWzrMArXI4qJQqyv3Wa1zpkiFOTC7mNQZ2D/t6SNiv7+Kt/KD1ZgpyeZ6XI+Ww7xY2hGWWbJtWsdOXZ/qW+uIc5EbnIuHRfqPNAS7jkYB04cTKFtArhgmpHMi2Vjr0cJFeWfx8Ir+HeGEuAlXnez3f49WYcVP/PiQIQRm7akXHQ6uftpJAKmzARfL3V0FYKu3yhCQSk+pHXYXqCOX84jaWW/9PSZBvqOeYWbrevsS0biWtcniCmpaQdC09HXWenl0doGIuWWHr2ld9EdE9ZKoe0MKiXVTsmZDlkXsgELVmOUQ==#-%-#Cjy99PTLmcTDsxVDXr45oI9wt4ZjeTqrQIkG617SfI1t3LvcgbVguzXqe74MROlwABc2N3UqmEH2jNM8hB4TrEiyrAfIyBhgkz0ZgT5PMWBpLrefNAUGKm0Pbvw8Bytj1H2eiDS+T6TJaDE0E52q+0rbVj3UeK0+ND94a98G+qZ1rW6yalU5mH7dFEKRq3wEblLmpgueae1yAo/wmm1bia+BFPxmMlKHY1u89+JnzP7haSwfaoYBttUhqQ66qOpKqT3Woj67e97SPVfvfHO4+L0+A+/HB6WJiYCYSa9eRYnGnRN+wvJNydSJGQQnLANsFQOBgPI4h/41kud/hQ5klg==#-%-#ashPPJOZ01lO1cgcjgR3X/fSan5iSAyakUAq1TXDtUt17huezU49u3dokXMgojMDKANiexekkHHkH+BUZbF7OHExOoJ/owFgtPLFzgRHHGc5ufKRL0qIXufu1ZVnQMywVNhoKDSGIvLF/+OgeACPWoCeCI0W/E8OTLojagqJyJ3i1okhJDSnNDfstZErj/0W+G3FZWH0JCYuvVGzSc0PeSDVY5r9W4Noco45BFlgvVW9XLIo3xtI+ETKaUgD1gJiVsGmTM2ASYsDgWSomUa7pMxxDJQVJTrUmiuVP73aAD3kkEOMow5nyPbSiyQr0qfgvbGPD8WnFt8LJeGspYSXgQ==#-%-#OQjRwlBnRltPevm0ICeGxYyWnWj5HMC/lVcKqLUE7SlAm11+Xv6y8aU9cVtPztmB02oSeL7yLeGbakz+qqccEMfTOiO0DZ7r4qTUImJMGqSac5jGcQpdJlsZYaGh+Lm6APBMK4ctINGMDabLw854WHi9N4wLvZw3XfI6TbSZT5H5UACaGoT/LRQUqYocZC8FWyPQE4jyIymXUxBKi/0Px2jdT+xwSj4M/dMqHZjqgcUuFNV4FLXmS0gjkqHgdekgEPhHrSk5ngE5ec2VPEB6vcelrmQuw6Uq0HnlMJXIpMqlDSMnkWcpiXnwdhfX6Y+Y4/b+jdbmRkjTLcKnbcrrBQ==";
	/**
	 * Base64 PKCS#8 key text read by decryptBySplit and main.
	 */
	public static String privateKeyString="PRIVATE_KEY_PLACEHOLDER";
	//公钥
	public static String puk_med="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjsAWKCC6BXeQkM2/o+TWiqLGV8UixZfS+bD5mVQeh3BhgA3ififTbQwdkNrH/FU4izLP7jGOtzKmYQdj/jiIW5Oq0C/aTLYssMvwxX5yF6fTJnR2dLrXplzviD6KjNrXH7SquBJniHBobzojUIUxJ9eAWFphABHbc/eOa903oiVRmWHbym89MVYQkjDCTnRNCVGXCSnY7CqyYcp5C8i1sf8IblVs5uNlY94nIz2kmJ7oSldr4g3MXFt0RlhU8/6I0xHTe925S+J3ozJcNqjKD3E5/MSUZCD0+sc5d7v8UP6cRVV+/6XlEnJFc0ASfk51o+tDj54T2lQ6ea+FqNjiMwIDAQAB";
	/**
	 * 测试类
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception  {
		// The key returned here is not kept; decryptBySplit parses privateKeyString again itself.
		getPrivateKey(privateKeyString);
		String decryptBySplit = decryptBySplit(data);
		System.out.println("解密后："+decryptBySplit);
	}

	/*
	 * 获取公钥
	 */
	public static PublicKey getPublicKey(String key) throws Exception {
		byte[] keyBytes;
		// Turns the Base64 text into DER bytes; getBytes uses the default charset, and Base64 text
		// is ASCII, so the bytes match the characters.
		keyBytes = Base64.decode(key.getBytes(), Base64.DEFAULT);

		// The DER must be an X.509 SubjectPublicKeyInfo structure, otherwise generatePublic throws
		// InvalidKeySpecException.
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		return keyFactory.generatePublic(keySpec);
	}
	/*
	 * 获取私钥
	 */
	public static PrivateKey getPrivateKey(String key) throws Exception {
		byte[] keyBytes;
		keyBytes = Base64.decode(key.getBytes(), Base64.DEFAULT);


		// Expects PKCS#8 DER; other encodings make generatePrivate throw InvalidKeySpecException.
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		return keyFactory.generatePrivate(keySpec);
	}
	/*
	 * 利用公钥加密
	 */
	public static byte[] encrypt(byte[] source,PublicKey publicKey) throws Exception {
		SecureRandom secureRandom = new SecureRandom();
		Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		// PKCS#1 v1.5 padding mixes in random bytes from secureRandom, so the same input encrypts
		// to different ciphertexts each time; the input may be at most the key length in bytes
		// minus 11, or doFinal throws.
		c.init(Cipher.ENCRYPT_MODE, publicKey, secureRandom);
		return c.doFinal(source);
	}
	/*
	 * 利用私钥解密
	 */
	public static byte[] decrypt(byte[] source,PrivateKey privateKey) throws Exception {
		Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		// Decryption needs no randomness; doFinal throws when the padding does not check out, for
		// example on ciphertext made with another key.
		c.init(Cipher.DECRYPT_MODE, privateKey);
		return c.doFinal(source);
	}

	/*
	 * 读公钥或者私钥的串
	 */
	public static String getPublickeyString(String filename) {
		try {
			String pup = "";
			String builder="";
			BufferedReader reader = new BufferedReader(new FileReader(filename));
			String line = "";
			while ((line = reader.readLine()) != null) {
				// Drops only lines holding the public-key PEM markers and joins the rest without
				// line breaks, which gives the Base64 body that getPublicKey takes.
				if(line.indexOf("BEGIN PUBLIC KEY") == -1 && line.indexOf("END PUBLIC KEY") == -1)
					builder+=line;
			}
			pup = builder.toString();
			reader.close();
			return pup;
		} catch (Exception e) {
			// Any failure, including a missing file, yields null instead of an exception.
			return null;
		}
	}
	/*
	 * 加密
	 * 参数data：需要加密的内容 ，s:公钥串
	 */
	public static String encrypt(String data, String s)  throws Exception{
		PublicKey pukey = getPublicKey(s);
    	// The whole string goes into one RSA block, so it is bound by the padding size limit;
    	// longer text needs encryptBySplit.
    	byte[] encrypt = encrypt(data.getBytes(), pukey);
		return Base64.encodeToString(encrypt,Base64.DEFAULT);
	}
	    //加密用短的
		public static String encryptBySplit(String data) throws Exception{
			String result="";
				//按16个字符分段，每段RSA加密后Base64编码
			int s=data.length()/16;
			// Ceiling division: 40 characters give 40/16 = 2 with remainder 8, so s = 3 pieces
			// covering [0,16), [16,32) and [32,40). An empty string gives s = 0 and an empty
			// result.
			if(data.length()%16!=0){
				s=s+1;
			}
			PublicKey pukey = getPublicKey(puk_med);
				for(int i=0;i<s;i++){
					// A fresh cipher is set up for each piece, so each doFinal yields one
					// independent ciphertext block.
					SecureRandom secureRandom = new SecureRandom();
					Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
					c.init(Cipher.ENCRYPT_MODE, pukey, secureRandom);
					byte[] cipherMsg=null;
					// The last piece runs to data.length(), so it may be shorter than 16
					// characters. The marker is appended after every piece, the last included, so
					// the result ends with "#-%-#".
					if(i==s-1){

						String da=data.substring(i*16,data.length());
						cipherMsg = c.doFinal(da.getBytes());
						String aa=Base64.encodeToString(cipherMsg, Base64.DEFAULT);
						result+=aa+"#-%-#";
					}else{
						String da=data.substring(i*16,(i+1)*16);
						cipherMsg = c.doFinal(da.getBytes());
						String aa=Base64.encodeToString(cipherMsg, Base64.DEFAULT);
						result+=aa+"#-%-#";
					}
			    
				}
			return result;
		}
		//解密用短的
	    public static String decryptBySplit(String data) throws Exception{
	    		//分段Base64解码，再RSA解密
	    		String str="";
					//获取私钥
					PrivateKey pKey = getPrivateKey(privateKeyString);
					// String.split drops trailing empty strings, so the trailing marker adds no
					// empty piece. "#", "%" and "-" are not in the standard Base64 alphabet, so
					// the marker never occurs inside a piece.
					String[] split = data.split("#-%-#");
					for(int i=0;i<split.length;i++){
						   byte[] decrypt = decrypt(Base64.decode(split[i], Base64.DEFAULT), pKey);
						   // Pieces are decoded and appended in order, which restores the text
						   // from its 16-character cuts.
						   str+=new String(decrypt);
					}
	    	return str;
	    }

	    /*
	     * 私钥解密
	     */
	    public static String decrypt(String data,String s) throws Exception{
	    	PrivateKey pKey = getPrivateKey(s);
			// Inverse of encrypt(String, String): Base64 decode, one RSA block, then the bytes
			// become a String in the default charset.
			byte[] decrypt = decrypt(Base64.decode(data, Base64.DEFAULT),pKey);
	    	return new String(decrypt);
	    }

}
