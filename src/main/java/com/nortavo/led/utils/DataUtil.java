/*
 * Static conversions between byte arrays, hex strings, eight-character bit strings, decimal values
 * and a float packed into four bytes.
 */
package com.nortavo.led.utils;

public class DataUtil {
	/**
	 * byte转16进制
	 */
	public static String bytes2HexString(byte[] buffer) {
		StringBuffer sBuffer = new StringBuffer();
		String sTemp;
		for (int i = 0; i < buffer.length; i++) {
			// Masking with 0xFF turns the signed byte into 0..255, so -1 gives "ff" rather than a
			// sign-extended "ffffffff"; single digits are padded, e.g. 10 gives "a", then "0A".
			sTemp = Integer.toHexString(0xFF & buffer[i]);
			if (sTemp.length() == 1) {
				sTemp = "0" + sTemp;
			}
			sBuffer.append(sTemp.toUpperCase());
		}
		return sBuffer.toString();
	}
	/**
	 * 十进制的byte转成二进制
	 * @param b (int) b byte 转为 int要适当加上256
	 */
	public static String byte2bits(byte b){
		int z = b;
		// Setting bit 8 forces at least nine binary digits, so the last eight keep leading zeros:
		// 5 becomes 100000101, then 00000101; a negative byte sign-extends and its low eight bits
		// are still its two's-complement form.
		z |= 256;
		String str = Integer.toBinaryString(z);
		int len = str.length();
		return str.substring(len - 8, len);
	}

	/**
	 * 二进制字符串转字节 例：00000000 转成 0 11111111 转成 -1
	 *
	 * @param byteStr
	 *            8位2进制字符串
	 */
	public static byte bit2byte(String byteStr) {
		int i = byteStr.length() - 1;
		byte re = 0;
		int pos = 0;
		while (i >= 0) {
			// Each character must be 0 or 1 and is weighted by 2^pos from the right; the cast
			// wraps into a signed byte, so 11111111 sums to 255 and ends as -1.
			re = (byte) (re + Byte.parseByte("" + byteStr.charAt(i)) * Math.pow(2.0, pos));
			i--;
			pos++;
		}
		return re;
	}

	public static String stringToHexString(String strPart) {
		String hexString = "";
		for (int i = 0; i < strPart.length(); i++) {
			int ch = strPart.charAt(i);
			String strHex = Integer.toHexString(ch);
			if (strHex.length() == 1) {
				strHex = "0" + strHex;
			}
			hexString = hexString + strHex;
		}
		return hexString.toUpperCase();
	}

	/**
	 * 把16进制字符串还原成字符串
	 *
	 * @param bytes
	 *            16进制字符串
	 * @return 字符串
	 */
	public static String hexStringToString(String bytes) {
		if (bytes == null || bytes.equals("")) {
			return null;
		}
		bytes = bytes.replace(" ", "");
		// Two hex digits per byte once spaces are removed; an odd trailing digit is dropped and a
		// pair that fails to parse leaves its byte 0.
		byte[] baKeyword = new byte[bytes.length() / 2];
		for (int i = 0; i < baKeyword.length; i++) {
			try {
				baKeyword[i] = (byte) (0xff & Integer.parseInt(
						bytes.substring(i * 2, i * 2 + 2), 16));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			// The bytes are read as GBK text; if decoding fails, the space-stripped hex string
			// itself is returned.
			bytes = new String(baKeyword, "gbk");
			new String();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return bytes;
	}

	/**
	 * 把16进制字符串转换成字节数组
	 *
	 * @param hex
	 * @return 字节数组
	 */
	public static byte[] hexStringToByte(String hex) {
		// Length must be even, or the last pair reads past the end and throws; "FF" parses to 255
		// and the cast wraps it to -1.
		byte[] result = new byte[hex.length() / 2];
		int len = hex.length();
		for (int i = 0; i < len; i = i + 2) {
			int pos = i / 2;
			result[pos] = (byte) Integer.parseInt("" + hex.charAt(i) + hex.charAt(i + 1), 16);
		}
		return result;
	}

	private static int toByte(char c) {
		return "0123456789ABCDEF".indexOf(c);
	}

	/**
	 * 如果传进来的数据的字节顺序为高位在前，低位在后，如需要将倒数组
	 */
	public static byte[] reverseBytes(byte[] src) {
		if (src == null) {
			return null;
		}
		int length = src.length;
		byte[] value = new byte[length];
		for (int i = 0; i < src.length; i++) {
			value[length - 1 - i] = src[i];
		}
		return value;
	}

	/**
	 * 16进制字符转10进制
	 */
	public static int hexCharToDecimal(char ch) {
		// Only uppercase A to F map to 10..15; any other character is taken as a decimal digit.
		if (ch >= 'A' && ch <= 'F') {
			return ch + 10 - 'A';
		} else {
			return ch - '0';
		}
	}

	/**
	 * 16进制转10进制
	 */
	public static long hexToDecimal(String str) {
		long result =0;
		for (int i = 0; i < str.length(); i++) {
			// Horner's rule: "1F" gives 1 * 16 + 15 = 31.
			result*=16;
			result+=hexCharToDecimal(str.charAt(i));
		}
		return result;

	}
	/**
	 * Decodes an IEEE 754 single stored low byte first: {00, 00, 80, 3F} gives sign 1, exponent
	 * 0x3F * 2 + 1 = 127, mantissa 1, so 1.0.
	 */
	public static float bytesToFloat(byte[] iByteData) {
		int iS=0;//符号
		int iE=0;//指数
		float fM=0;//尾数
		byte iByte3=iByteData[3];
		if((iByte3&0xFF)>=0x80) {
			iS=-1;
		}else {
			iS=1;
		};
		byte iByte2=iByteData[2];
		int iT=0;
		if((iByte2&0xFF)>=0x80) {
			iT=1;
		}else {
			iT=0;
		};
		// Exponent: low seven bits of byte 3 shifted up one, plus the top bit of byte 2.
		iE=(((iByte3&0xFF)%0x80)*2)+iT;
		int iInt0=iByteData[0]&0xFF;
		// Mantissa with the implied leading 1: low seven bits of byte 2 over 2^7, byte 1 over
		// 2^15, byte 0 over 2^23.
		fM=(float)(((iByte2&0xFF)-(iT*0x80))+0x80)/0x80+(float)(iByteData[1]&0xFF)/0x8000+(float)iInt0/0x800000;
		float fy=0;
		if(iE==0&&fM!=0.0) {
			fy=(float)(iS*(fM-1.0f)*Math.pow(2.0, -126.0));
		}else if(iE==0&&fM==0) {
			fy=(float)0.0;
		}else if(iS==0&&iE==0xFF&&fM==0) {
			fy=(float)1111.11;
		}else if(iS==1&&iE==0xFF&&fM==0) {
			fy=(float)-1111.11;
		}else {
			// Removes the bias of 127 before scaling.
			iE=iE-127;
			fy=(float)(iS*fM*Math.pow(2.0, iE));
		};
		return fy;
	}



}
