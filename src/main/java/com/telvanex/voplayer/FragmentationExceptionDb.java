/*
 * Works out an integer codec exception code for the running device from a set of
 * semicolon-separated CSV tables, then falls back to built-in rules. getCodecException deletes
 * leftover working files and derives the starting state for decryptBuffer. It then gets the tables
 * from a local path or over HTTP, decrypting and unzipping them into the app's files directory as
 * needed. The static File fields and cipherState are set by getCodecException and read by the
 * check helpers and decryptBuffer, so those helpers only work after it has set them. The checks
 * run in a fixed order and the first result other than -1 wins; 0 means nothing matched and -1
 * means failure.
 */
package com.telvanex.voplayer;

import android.content.Context;

import com.telvanex.common.DebugLog;
import com.telvanex.common.HttpUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Every member is static, so all working state lives in class fields shared by every call.
 */
final class FragmentationExceptionDb {
	
	/**
	 * Four-byte rolling state for decryptBuffer. getCodecException sets it to freshly derived
	 * bytes, then decryption overwrites it in place block by block, so each decryption pass must
	 * start from a new call that derives it again.
	 */
	private static byte[] cipherState;
	/**
	 * Returns the code from the first check that matches, 0 when none match, or -1 when the tables
	 * cannot be fetched, decrypted, extracted or opened. A dbUrl starting with "http" (which also
	 * covers "https") is downloaded; any other value is read as a local file path.
	 */
	static int getCodecException(Context context, VOSystemInfo systemInfo, String sdkVersion, String dbUrl) {

		File filesDir =  context.getFilesDir();

		DebugLog.debug("VOFragmentationManagerOffline", "getCodecExceptionOffline = "+systemInfo+" "+sdkVersion+" "+dbUrl);
		
		int androidAPILevel = systemInfo.androidVersion;
		int codecException = -1;
		// Spaces become underscores, then the name is URL-encoded as UTF-8; for example "Model X
		// 2" becomes "Model_X_2". The first column of the model tables must hold this same form.
		// If encoding fails, the underscored form is used.
		String formatedBuildModel = systemInfo.deviceModel.replace(" ", "_");
		try {
			formatedBuildModel = URLEncoder.encode(formatedBuildModel, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			DebugLog.debug("VOFragmentationManagerOffline", "getCodecExceptionOffline not possible to encode formatedBuildModel - use it as is");
		}

		// Only spaces are replaced here, with no URL encoding, so the brand column of the
		// brand/color table must match that raw underscored form.
		String formatedManufModel = systemInfo.deviceBrand.replace(" ", "_");
		String codecName = systemInfo.codecName;
		int codecColorFormat= systemInfo.codecColorFormat;
		String osArch = systemInfo.osArch;
		int codecTypeException = systemInfo.codecTypeException;
		String platformBoard = systemInfo.devicePlatform;

		InputStream ins = null;
		OutputStream outs = null;

		// Leftover files from an earlier run are deleted first, so a later check cannot read stale
		// tables; delete simply returns false when a file is absent.
		File dbFile = new File(filesDir.getAbsolutePath()+"/dbFaasOffline.zip");
		dbFile.delete();
		File dbFileHttp = new File(filesDir.getAbsolutePath()+"/dbFaasOffline_orig.zip");
		dbFileHttp.delete();

		// These assignments set the shared static fields that the check helpers open, so they must
		// happen before any check runs.
		brandColorDbFile = new File(filesDir.getAbsolutePath()+"/faas_v1-codecexceptionbybrandandcolorformat.csv");
		brandColorDbFile.delete();
		modelNameDbFile = new File(filesDir.getAbsolutePath()+"/faas_v1-codecexceptionbymodelname.csv");
		modelNameDbFile.delete();
		deviceModelDbFile = new File(filesDir.getAbsolutePath()+"/faas_v1-exceptionsfordevicemodels_vsc_sdk.csv");
		deviceModelDbFile.delete();
		
		// init
		byte[] keyBytes = new byte[4];
		// Derives the four-byte starting state for decryptBuffer by a fixed chain of arithmetic
		// and bitwise steps on a fresh array. Every step masks with 0xff, so each entry stays one
		// byte. The steps depend on each other in order, so moving, dropping or changing any one
		// of them changes the state and the encrypted data no longer decodes.
		keyBytes[0] = (byte) ((keyBytes[0] - 14 | 0xbd) & 0xff);
		keyBytes[1] = (byte) (keyBytes[1] + 94 - 232 & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] - 69 & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] + 191 & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] | keyBytes[3]) - keyBytes[1] & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] | 0xe8) + 199 & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] + keyBytes[1] & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] + keyBytes[0] + keyBytes[1] & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] - 246 & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] - 162 & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] & 6) - keyBytes[1] & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] * 25 & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] | keyBytes[0]) * 40 & 0xff);
		keyBytes[1] = (byte) ((keyBytes[1] | 0xbe) & 0xe4 & 0xff);
		keyBytes[1] = (byte) ((keyBytes[1] | 0x4f) & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] + keyBytes[2] + 209 & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] - 86 & 0xff);
		keyBytes[1] = (byte) (keyBytes[1] - 80 - 37 & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] - 13 & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] + 21 & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] * 200 & 0xc0 & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] & keyBytes[3] ^ 0x24) & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] | 0xee) & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] & 0xbd | 0x64) & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] ^ keyBytes[2]) & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] | keyBytes[2]) & 0x85 & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] + keyBytes[0] + keyBytes[3] & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] ^ 0x9a) + keyBytes[1] & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] * keyBytes[1] & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] + 9 & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] & keyBytes[0] & 0xa0 & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] - 211 & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] * 222 & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] - keyBytes[1] & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] ^ 0xe9) & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] * 126 * keyBytes[0] & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] - 42 & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] ^ 0xcb) & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] ^ 4 | keyBytes[1]) & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] * keyBytes[3] * 126 & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] + 175 & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] - 24 - 95 & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] & 0x2b) * 110 & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] * keyBytes[0] * 7 & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] + keyBytes[1] ^ keyBytes[1]) & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] + keyBytes[3] & keyBytes[3] & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] & 0x23 & 0xff);
		keyBytes[0] = (byte) (((keyBytes[0] | keyBytes[3]) ^ keyBytes[1]) & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] * keyBytes[3] & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] * 49 & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] ^ 0x7b ^ keyBytes[0]) & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] & 0xd7 & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] | 0xb8) & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] - keyBytes[0] ^ 5) & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] | 0xc7) & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] & keyBytes[1] & 0xba & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] & 0x26) - keyBytes[0] & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] - keyBytes[1]) * 62 & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] | keyBytes[1]) & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] | 0xc7) - keyBytes[1] & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] - 132 | 0x7f) & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] + keyBytes[3] & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] * 98 & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] + 136 - keyBytes[1] & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] & 0x49) - 130 & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] - 187 & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] & keyBytes[1] & keyBytes[3] & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] | 0xa6) & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] ^ keyBytes[3]) & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] * keyBytes[3] & 0xef & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] - keyBytes[1] & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] ^ 0x38) + keyBytes[2] & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] | keyBytes[1]) & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] & 0xce ^ 0x86) & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] ^ 0x9b) & 0xff);
		keyBytes[3] = (byte) (keyBytes[3] + 67 & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] | keyBytes[0] | 0x51) & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] * keyBytes[2] | 0x68) & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] | 0xb8) * 8 & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] ^ 0x49 ^ 0x38) & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] + 239 & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] ^ 0xaa) + 204 & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] + keyBytes[3] ^ 0xbd) & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] ^ keyBytes[2]) * 216 & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] | 0xe1) & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] + 173 & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] ^ keyBytes[3]) & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] + keyBytes[1] ^ 0x5c) & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] - keyBytes[1] & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] | 0x8f) & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] & keyBytes[3]) * 101 & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] ^ keyBytes[2]) & 0xff);
		keyBytes[0] = (byte) ((keyBytes[0] | 0x50) & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] ^ 0xaf) & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] + keyBytes[1] + keyBytes[2] & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] * 179 & keyBytes[0] & 0xff);
		keyBytes[2] = (byte) (keyBytes[2] - 170 & 0xff);
		keyBytes[0] = (byte) (keyBytes[0] - 182 & 0xff);
		keyBytes[3] = (byte) ((keyBytes[3] ^ 0x92) & 0xff);
		keyBytes[2] = (byte) ((keyBytes[2] ^ 0x15 | keyBytes[0]) & 0xff);

		// The array itself is stored, not a copy, so decryptBuffer mutates this same state as it
		// runs.
		cipherState = keyBytes;

		// Local source: the file is decrypted straight into dbFile and no download happens.
		if (!dbUrl.startsWith("http")) {
			try {
				File dbSourceFile = new File(dbUrl);
				// The buffer is four bytes to match cipherState, because decryptBuffer indexes the
				// state by position within the buffer; a larger buffer would read past the state.
				byte[] buffer = new byte[4];
				ins = new FileInputStream(dbSourceFile);
				outs = new FileOutputStream(dbFile);
				int length = 0;
				// The loop ends when read returns -1 at end of stream. A short final read decrypts
				// and writes only the bytes actually read.
				while ((length = ins.read(buffer)) > 0) {
					decryptBuffer(buffer,length);					
					outs.write(buffer, 0, length);
				}
				outs.close();
				ins.close();
			} catch (IOException e) {
				DebugLog.error("VOFragmentationManagerOffline", "getCodecExceptionOffline error when copying database faas");
				return -1;
			}
		} else {
			// An HTTP URL without ".zip" is treated as a folder: each table is fetched as dbUrl +
			// "/" + name and written as-is, with no decryption and no extraction.
			if (!dbUrl.toLowerCase().contains(".zip")){	
				for (String dbFileName:dbFileNames) {
					try {
						File dbFileOut = new File(filesDir.getAbsolutePath()+"/" +dbFileName);
						String dbFileNameInUrl = dbUrl+"/"+dbFileName; 
						HttpUtil.Response response = HttpUtil.request(dbFileNameInUrl, "GET", null, null, false);
						// A null response aborts with -1. A non-2xx status or empty data only
						// skips that one file, and a check that later opens it throws
						// FileNotFoundException, which also ends in -1.
						if (response == null) return -1;
						DebugLog.debug("VOFragmentationManagerOffline", "getCodecExceptionOffline - response code = "+ response.responseCode);
						if (response.responseCode >= 200 && response.responseCode < 300 && response.data != null) {
							FileOutputStream fos = new FileOutputStream(dbFileOut);
							fos.write(response.data);
							fos.close();
						}
					} catch (IOException e) {
						DebugLog.error("VOFragmentationManagerOffline", "getCodecExceptionOffline error when downloading database faas");
						return -1;
					}
				}
			} else {
				try {
					// An HTTP URL with ".zip" fetches one encrypted archive into dbFileHttp and
					// then decrypts it into dbFile.
					HttpUtil.Response response = HttpUtil.request(dbUrl, "GET", null, null, false);
					if (response == null) return -1;
					DebugLog.debug("VOFragmentationManagerOffline", "getCodecExceptionOffline - response code = "+ response.responseCode);
					// On a non-2xx status nothing is written. dbFileHttp was deleted at the start,
					// so opening it below throws FileNotFoundException, which the catch turns into
					// -1.
					if (response.responseCode >= 200 && response.responseCode < 300) {
						
						DebugLog.debug("VOFragmentationManagerOffline", "getCodecExceptionOffline: download file");
						
						FileOutputStream fos = new FileOutputStream(dbFileHttp);
						fos.write(response.data);
						fos.close();
					}
					
					DebugLog.debug("VOFragmentationManagerOffline", "getCodecExceptionOffline: decrypt file");
					
					// copy encrypted file to original dbFile
					
					byte[] buffer = new byte[4];
					// Same four-byte decryption loop as the local branch; only one of the two runs
					// per call, so it always starts from the freshly derived state.
					ins = new FileInputStream(dbFileHttp);
					outs = new FileOutputStream(dbFile);
					int length = 0;
					while ((length = ins.read(buffer)) > 0) {
						decryptBuffer(buffer,length);
						outs.write(buffer, 0, length);
					}
					outs.close();
					ins.close();
				} catch (IOException e) {
					DebugLog.error("VOFragmentationManagerOffline", "getCodecExceptionOffline error when downloading database faas");
					return -1;
				}
			}
		}
		// Extraction is keyed only on ".zip" appearing anywhere in dbUrl, compared
		// case-insensitively, for both local and HTTP sources.
		if (dbUrl.toLowerCase().contains(".zip")){	

			// open zip file

			try {
				// Opening the archive once here checks that the decrypted file is a readable zip,
				// so a bad key or corrupt download fails with -1 before any extraction.
				DebugLog.debug("VOFragmentationManagerOffline", "getCodecExceptionOffline : zipFile.size() "+(new ZipFile(dbFile).size()));
			} catch (IOException e) {
				DebugLog.error("VOFragmentationManagerOffline", "getCodecExceptionOffline error when opening database faas");
				return -1;
			}


			// extract zip file

			try {
				ZipFile zipFile = new ZipFile(dbFile);
				DebugLog.debug("VOFragmentationManagerOffline", "getCodecExceptionOffline : zipFile.size() "+zipFile.size());
				Enumeration<? extends ZipEntry> entries = zipFile.entries();
				while(entries.hasMoreElements()){
					ZipEntry entry = entries.nextElement();
					if(entry.isDirectory()){
						continue;
					}
					// Names are lowercased and must match one of the three table names exactly. An
					// entry stored under a folder, such as
					// "dir/faas_v1-codecexceptionbymodelname.csv", keeps its prefix, fails the
					// match and is skipped. Matching entries are written under the lowercase name,
					// which is the path the static File fields point to.
					String filename = entry.getName().toLowerCase();
					if (filename.contentEquals("faas_v1-codecexceptionbybrandandcolorformat.csv") ||
							filename.contentEquals("faas_v1-codecexceptionbymodelname.csv") ||
							filename.contentEquals("faas_v1-exceptionsfordevicemodels_vsc_sdk.csv")) {
						byte[] buffer = new byte[1024];
						String extractedFilePath = filesDir.getAbsolutePath()+"/"+filename;
						File extractedFile = new File(extractedFilePath);
						DebugLog.debug("VOFragmentationManagerOffline", "getCodecExceptionOffline"+extractedFile);
						InputStream in = zipFile.getInputStream(entry);
						OutputStream out = new FileOutputStream(extractedFile);
						int length = 0;
						while( (length = in.read(buffer)) > 0){
							out.write(buffer, 0, length);
						}
						in.close();
						out.close();
					} else {
						DebugLog.warn("VOFragmentationManagerOffline", "getCodecExceptionOffline filename skipped :" + filename);
					}
				}
				zipFile.close();
			} catch (IOException e) {
				DebugLog.error("VOFragmentationManagerOffline", "getCodecExceptionOffline error when extracting database faas");
				return -1;
			}
		}
			
		// Only FileNotFoundException is caught here, raised when a file-based check cannot open
		// its table; it yields -1 and skips the cleanup below.
		try{
				
			// checks are tried in order until one of them finds an exception
						
			codecException = checkQpsdkException(sdkVersion, androidAPILevel,formatedBuildModel,codecName);

			if (codecException == -1) {
				codecException = checkDeviceModelException(androidAPILevel, formatedBuildModel);
			}
			
			if (codecException == -1) {
				codecException = checkBrandAndColorFormatException(formatedManufModel, codecColorFormat);
			}
			
			if (codecException == -1) {
				codecException = checkX86PlatformException(androidAPILevel, osArch);
			}
			
			if (codecException == -1) {
				codecException = checkSofiaPlatformException(androidAPILevel, platformBoard);
			}
			
			if (codecException == -1) {
				codecException = checkCodecNameException(androidAPILevel, codecName, codecColorFormat, codecTypeException);
			}
			
			// by default (not found in database), codec exception =0
			if (codecException == -1){
				codecException = 0;
			}
		}catch (FileNotFoundException e) {
			DebugLog.error("VOFragmentationManagerOffline", "getCodecExceptionOffline error when checking database faas");
			return -1;
		}
		
		// New File objects with the same paths are built only to delete the working files, leaving
		// nothing extracted or decrypted on disk after a successful lookup.
		dbFile = new File(filesDir.getAbsolutePath()+"/dbFaasOffline.zip");
		dbFile.delete();
		dbFileHttp = new File(filesDir.getAbsolutePath()+"/dbFaasOffline_orig.zip");
		dbFileHttp.delete();
		brandColorDbFile = new File(filesDir.getAbsolutePath()+"/faas_v1-codecexceptionbybrandandcolorformat.csv");
		brandColorDbFile.delete();
		modelNameDbFile = new File(filesDir.getAbsolutePath()+"/faas_v1-codecexceptionbymodelname.csv");
		modelNameDbFile.delete();
		deviceModelDbFile = new File(filesDir.getAbsolutePath()+"/faas_v1-exceptionsfordevicemodels_vsc_sdk.csv");
		deviceModelDbFile.delete();
		return codecException;
	}

	/**
	 * Paths of the extracted tables; they stay null until getCodecException runs and are
	 * reassigned on every call.
	 */
	private static File deviceModelDbFile;

	private static File brandColorDbFile;

	private static File modelNameDbFile;

	/**
	 * Used only by the per-file HTTP download; the names match the allowed zip entry names, so
	 * both sources produce the same files.
	 */
	private static final String[] dbFileNames = {"faas_v1-codecexceptionbybrandandcolorformat.csv", "faas_v1-codecexceptionbymodelname.csv", "faas_v1-exceptionsfordevicemodels_vsc_sdk.csv"};

	/**
	 * Scans the brand/color table and returns column 3 of the first line whose column 1 equals the
	 * brand and whose column 2 parses to the color format. For example, "x;BrandA;19;4" gives 4
	 * for brand "BrandA" with format 19. A short line or a non-numeric field throws an unchecked
	 * exception that neither this method nor getCodecException catches. A read error logs and
	 * returns -1.
	 */
	private static int checkBrandAndColorFormatException(String manufacturer, int colorFormat) throws FileNotFoundException{
		
		FileInputStream fis = new FileInputStream(brandColorDbFile);
		BufferedReader br;
		try {
			br = new BufferedReader(new InputStreamReader(fis));

			String strLine;
			while (( strLine = br.readLine()) != null){
				String[] strElts = strLine.split(";");	
				if (strElts[1].contentEquals(manufacturer) && Integer.parseInt(strElts[2]) == colorFormat) {
					DebugLog.debug("VOFragmentationManagerOffline", "checkExceptionForBrandAndColorFormat found for "+manufacturer+" "+colorFormat);
					return Integer.parseInt(strElts[3]);
				}
			}
			br.close();
		} catch (IOException e) {
			DebugLog.error("VOFragmentationManagerOffline", "checkExceptionForBrandAndColorFormat error when checking database faas");
		}
		return -1;
	}
	
	/**
	 * Built-in fallback rules matched by case-sensitive substrings of the codec name. The first
	 * matching branch wins, so order matters: "OMX.ST.VFM.H264Dec" with type 3 and format
	 * 2141192192 gives 4, but with any other type it falls through to the broad "ST" branch and
	 * gives 2 at API 21, 4 at API 18 and 5 at API 15. No match, or a null codecName caught below,
	 * leaves -1.
	 */
	private static int checkCodecNameException(int androidAPILevel,	String codecName, int codecColorFormat,
			int codecType) {
		int result = -1;
		try{
			// built-in rules by codec name, color format and API level
			if (codecType == 3 && codecName.contentEquals("OMX.ST.VFM.H264Dec") && codecColorFormat == 2141192192){
				result = 4;
			} else if (codecName.contains("Nvidia") && codecColorFormat == 19){
				if (androidAPILevel < 20) {
					result = 4;
				} else {
					result = 0;
				}
			} else if (codecName.contains("DUCATI1")){
				if (androidAPILevel >= 20) {
					result = 2;
				} else {
					result = 4;
				}
			} else if (codecName.contains("Exynos")){
				if (androidAPILevel >= 16) {
					result = 2;
				} else {
					result = 4;
				}	
			} else if (codecName.contains("SEC")){
				if (androidAPILevel >= 16) {
					result = 2;
				} else {
					result = 4;
				}	
			} else if (codecName.contains("MSVDX")){
				if (androidAPILevel >= 16) {
					result = 2;
				} else {
					result = 4;
				}	
			} else if (codecName.contains("k3")){
				if (androidAPILevel < 16) {
					result = 5;
				} else {
					result = 1;
				}	
			} else if (codecName.contains("MARVELL")){
				if (androidAPILevel < 16) {
					result = 5;
				} else {
					result = 2;
				}
			} else if (codecName.contains("MTK")){
				// API 16 and 17 depend on the color format: 1 for either listed format, otherwise
				// 2. Below 16 gives 5, and 18 and above gives 2.
				if (androidAPILevel < 16) {
					result = 5;
				} else if (androidAPILevel < 18) {
					if (codecColorFormat == 2130706433 || codecColorFormat == 2130706944) {
						result = 1;
					} else {
						result = 2;
					}
					
				} else {
					result = 2;
				}
			} else if (codecName.contains("ST")){
				if (androidAPILevel >= 20) {
					result = 2;
				} else if (androidAPILevel >= 16)  {
					result = 4;
				} else {
					result = 5;
				}
			} else if (codecName.contains("amlogic")){
				if (androidAPILevel < 16) {
					result = 5;
				} else {
					result = 6;
				}	
				
			}
		} catch (Exception e) {
			DebugLog.error("VOFragmentationManagerOffline", "checkExceptionForCodecNameAndColorFormat Exception:"+e.getMessage());
		}		
		return result;
	}

	/**
	 * Finds the first line whose column 0 equals the encoded model name. It returns column 3 on
	 * API 20 and above and column 2 below that; for example "Model_X;a;3;1" gives 1 at API 21 and
	 * 3 at API 19. A missing table throws FileNotFoundException to the caller, and a read error
	 * returns -1.
	 */
	private static int checkDeviceModelException(int androidAPILevel, String deviceModel) throws FileNotFoundException{

		FileInputStream fis = new FileInputStream(modelNameDbFile);
		BufferedReader br;
		try {
			br = new BufferedReader(new InputStreamReader(fis));

			String strLine;
			while (( strLine = br.readLine()) != null){
				String[] strElts = strLine.split(";");
				if (strElts[0].contentEquals(deviceModel)){
					DebugLog.debug("VOFragmentationManagerOffline", "checkExceptionForDeviceModel found for "+deviceModel);
					if (androidAPILevel >= 20) {
						return Integer.parseInt(strElts[3]);
					} else {
						return Integer.parseInt(strElts[2]);
					}
				} 
			}
			br.close();
		} catch (IOException e) {
			DebugLog.error("VOFragmentationManagerOffline", "checkExceptionForDeviceModel error when checking database faas");
			return -1;
		}
		return -1;
	}
	
	/**
	 * Only consulted when the SDK version contains "vsc" and the codec name contains "sec", both
	 * case-insensitively. The early return comes before the table is opened, so a missing file
	 * only matters when both hold. A model match ignores the other columns and gives 5 below API
	 * 16 and 2 otherwise.
	 */
	private static int checkQpsdkException(String qpsdkVersion, int androidAPILevel,	String deviceModel, String codecName) throws FileNotFoundException {
		
		if (!qpsdkVersion.toLowerCase().contains("vsc") || !codecName.toLowerCase().contains("sec")) return -1;
		
		FileInputStream fis = new FileInputStream(deviceModelDbFile);
		BufferedReader br;
		try {
			br = new BufferedReader(new InputStreamReader(fis));

			String strLine;
			while (( strLine = br.readLine()) != null){
				String[] strElts = strLine.split(";");
				if (strElts[0].contentEquals(deviceModel)){
					DebugLog.debug("VOFragmentationManagerOffline", "checkQPSDKSpecificException found for "+deviceModel);
					if (androidAPILevel < 16) {
						return 5;
					} else {
						return 2;
					}
				} 
			}
			br.close();
		} catch (IOException e) {
			DebugLog.error("VOFragmentationManagerOffline", "checkQPSDKSpecificException error when checking database faas");
		}
		return -1;
	}

	/**
	 * Matches any board string containing "sofia3g", giving 1 from API 16 and 5 below it. A null
	 * board is caught and leaves -1.
	 */
	private static int checkSofiaPlatformException(int androidAPILevel,	String platformBoard) {
		
		int result = -1;
		
		try{
			if (platformBoard.contains("sofia3g")) {
				if (androidAPILevel >= 16) {
					result = 1;
				} else {
					result = 5;
				}
			}
		} catch (Exception e) {
			DebugLog.error("VOFragmentationManagerOffline", "checkExceptionForPlatform Exception:"+e.getMessage());
		}		
		return result;
	}

	/**
	 * Needs an exact match on one of the three architecture strings, so a value like "x86-like"
	 * does not match. A match gives 2 from API 16 and 5 below it.
	 */
	private static int checkX86PlatformException(int androidAPILevel, String osArch) {
	
		int result = -1;
		
		try{
			if (osArch.contentEquals("i686") || 
					osArch.contentEquals("x86_64") ||
					osArch.contentEquals("x86")) {
				if (androidAPILevel >= 16) {
					result = 2;
				} else {
					result = 5;
				}
			} 
		} catch (Exception e) {
			DebugLog.error("VOFragmentationManagerOffline", "checkExceptionForPlatform Exception:"+e.getMessage());
		}		
		return result;
	}

	
	/**
	 * XORs each byte with the state byte at the same position, then stores the decrypted byte back
	 * as the next key. For example, with state 0x10 and input 0x35 the output is 0x25, and the
	 * state becomes 0x25; the next block's input 0x30 then gives 0x15. After a short read, only
	 * the first length state bytes change, and the rest keep their older values.
	 */
	private static void decryptBuffer(byte[] byteBuffer, int length) {
		for (int i = 0; i < length; i++) {
			byteBuffer[i] = (byte) (cipherState[i] ^ byteBuffer[i]);
			cipherState[i] = byteBuffer[i];
		}
	}

}
