/*
 * Static helpers for a DRM layer. They cover permission checks, a per-content cache folder under
 * the app data dir, URL download into that cache, asset copying, date parsing and mapping a status
 * code to an exception. setContext must run before checkPermissions(), deleteContentCache,
 * generateFileName or getLocalPath, since all of them read the shared appContext. getLocalPath
 * ties the cache helpers together: generateFileName maps a relative name to a path in the
 * content's folder, and downloadFile fetches it only when that file is absent. Loading the class
 * runs sanityCheck.
 */
package com.telvanex.drm.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvanex.exceptions.MissingPermissionException;
import com.telvanex.exceptions.VOStatusCode;
import com.telvanex.exceptions.VOStatusException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DrmHelperUtils {
	private static int httpTimeoutSec = 60;
	/**
	 * Shared Context from setContext, null until then; requirePermissions turns a null into
	 * ERROR_BAD_ARGUMENTS.
	 */
	private static Context appContext;

	/**
	 * Gathers each listed permission not reported as granted and throws one
	 * MissingPermissionException naming all of them in list order. It returns normally when all
	 * are granted. ClassNotFoundException is left for the public wrappers to convert.
	 */
	private static void requirePermissions(Context validContext) throws VOStatusException, ClassNotFoundException{
		// Sized above the four checked permissions, so numOfMissing cannot overrun it; list below
		// trims it to the exact count, e.g. two missing gives two entries.
		String[] tmpMissing = new String[6];
		int numOfMissing = 0;
		if(validContext == null)
		    throw new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS, "Context is null");
		
		String[] permisions = new String[]{
				Manifest.permission.ACCESS_NETWORK_STATE, 
				Manifest.permission.ACCESS_WIFI_STATE,
				Manifest.permission.BLUETOOTH,
				Manifest.permission.BLUETOOTH_ADMIN
		};
		for(String permission : permisions){
			// Passes whether the AndroidX PermissionChecker class can be loaded, as found by
			// useAndroidXDependencies.
			if(JniDrmManager.checkSelfPermission(useAndroidXDependencies(), validContext, permission) != PackageManager.PERMISSION_GRANTED)
				tmpMissing[numOfMissing++] = permission;
		}
		if(numOfMissing > 0){
			String[]list = new String[numOfMissing];
			for(int i=0; i < numOfMissing; i++)
				list[i] = tmpMissing[i];
			throw new MissingPermissionException(list);
		}
	}
	
	static{
		// Runs once at class load, before any static method; a mismatch makes class initialization
		// fail.
		sanityCheck();
	}

	/**
	 * Checks appContext only on API 23 (M) and later and returns without checking on older
	 * releases.
	 */
	public static void checkPermissions() throws VOStatusException{
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				requirePermissions(appContext);
		} catch (ClassNotFoundException e) {
			throw new VOStatusException(VOStatusCode.ERROR_OPERATION_ABORTED, "Failed resolution of: PermissionChecker with useAndroidX: " + useAndroidXDependencies());
		} catch (NoClassDefFoundError er){
			throw new VOStatusException(VOStatusCode.ERROR_OPERATION_ABORTED, "Failed resolution of: PermissionChecker with useAndroidX: " + useAndroidXDependencies());
		}
	}

	public static void checkPermissions(Context validContext, boolean mandatory) throws VOStatusException{
		try {
			// mandatory forces the check even below API 23.
			if(mandatory || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M))
				requirePermissions(validContext);
		} catch (ClassNotFoundException e) {
            throw new VOStatusException(VOStatusCode.ERROR_OPERATION_ABORTED, "Failed resolution of: Landroid/support/v4/content/PermissionChecker;");
        } catch (NoClassDefFoundError er){
			throw new VOStatusException(VOStatusCode.ERROR_OPERATION_ABORTED, "Failed resolution of: Landroid/support/v4/content/PermissionChecker;");
		}
	}

	/**
	 * The folder path is the data dir plus the hashCode of the id's string form, the same rule as
	 * generateFileName. Only files directly inside are deleted, then the folder. Any failure, a
	 * null appContext included, is ignored.
	 */
	public static void deleteContentCache(Object contentId) {
		try {
			String keyStringId = String.format("%s", contentId);
			String contentPath = appContext.getApplicationInfo().dataDir + "/" + keyStringId.hashCode();
			File file = new File(contentPath);
			if(file.exists()){
				for(File fileName: file.listFiles())
					fileName.delete();
				// File.delete on a directory works only once it is empty, hence the loop first.
				file.delete();
			}
		} catch (Exception e) {
		}
	}
	
	public static void downloadFile(String urlString, String fileName) throws IOException{
        if(urlString == null)
            throw new IOException("Url is null");

		// The suffix test ignores case: .ts or .eny reads only the first 1024 bytes, and any other
		// URL reads the whole body (-1).
		downloadFile(urlString, fileName, urlString.toLowerCase().endsWith(".ts") || urlString.toLowerCase().endsWith(".eny") ? 1024 : -1);
	}

	/**
	 * The output file is opened before connecting, so a failed connect still leaves a file; the
	 * finally closes it on every path.
	 */
	public static void downloadFile(String urlString, String fileName, int lengthToRead) throws IOException {
		FileOutputStream output = null;
		try{
			output = new FileOutputStream(fileName);
			InputStream input = null;
			URL url = null;
			boolean readAll = (lengthToRead == -1);
			int totalLength = 0;
			int requestLength = 0;
			byte[] buffer = new byte[4096];
			
			url = new URL(urlString);
			URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			connection.setConnectTimeout(60000);
			connection.setReadTimeout(60000);
			input = connection.getInputStream();
			
			while(readAll || totalLength < lengthToRead){
				// Requests no more than the bytes still owed. With lengthToRead 1024 and 0 read,
				// it asks for 1024, not 4096, so output never passes the limit.
				requestLength = readAll ? buffer.length : (lengthToRead - totalLength < buffer.length ? (lengthToRead-totalLength) : buffer.length);
				int count = input.read(buffer, 0, requestLength);
				// End of stream before the limit gives a shorter file, not an error.
				if(count == -1)
					break;
				totalLength+=count;
				output.write(buffer, 0, count);
			}
		}finally{
			if(output!=null)
				output.close();
		}
	}
	/**
	 * Builds the path <dataDir>/<id hashCode>/<URL hashCode as 8 hex digits> plus the last
	 * segment's extension, or '_' and the whole segment if it has no dot. It also creates the
	 * folder. For example, .../seg1.ts?t=5 becomes <dir>/XXXXXXXX.ts. Any exception, a null
	 * appContext or httpUrl included, comes back as IOException.
	 */
	public static String generateFileName(Object contentId, String httpUrl) throws IOException{
		try{
			String keyStringId = String.format("%s", contentId);
			String contentPath = appContext.getApplicationInfo().dataDir + "/" + keyStringId.hashCode();
			File file = new File(contentPath);
			// mkdirs returns false when the folder already exists, so only failing with nothing on
			// disk is an error.
			if(!file.mkdirs() && !file.exists())
				throw new IOException("Cannot create content directory on application folder");
			String fileName = httpUrl.substring(httpUrl.lastIndexOf('/')+1);
			if(fileName.lastIndexOf('?') > 0)
				fileName = fileName.substring(0, fileName.lastIndexOf('?'));
			// A dot at index 0, as in .key, is not treated as an extension and takes the
			// underscore form.
			if(fileName.lastIndexOf('.') > 0)
				return String.format("%s/%08X%s", contentPath, httpUrl.hashCode(), fileName.substring(fileName.lastIndexOf('.')));
			return String.format("%s/%08X_%s", contentPath, httpUrl.hashCode(), fileName);
		}catch(Exception e){
			throw new IOException(e.getMessage());
		}
	}

	public static Context getContext() {
		return appContext;
	}

	public static int getHttpTimeoutInSec() {
		return httpTimeoutSec;
	}

	/**
	 * A path starting with '/' is returned as is. Anything else is treated as a URL and downloaded
	 * only when its cache file is missing, so later calls reuse it. On failure the partial file is
	 * deleted so the next call retries.
	 */
	public static String getLocalPath(Object contentId, String filename) throws VOStatusException {
		if (filename == null)
            throw new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS, "The filename is null");
		String localPath = filename;
		if (!filename.startsWith("/")) {
			File file = null;
			try {
				localPath = generateFileName(contentId, filename);
				file = new File(localPath);
				if(!file.exists())
					downloadFile(filename, localPath); } catch (IOException e) {
				// file is still null when generateFileName failed, so nothing was written.
				if (file != null && file.exists())
					file.delete(); throw new VOStatusException(VOStatusCode.ERROR_FILE_ACCESS, "cannot get local path of " + filename);
			}
		}
		return localPath;
	}

	public static Date getTimeFromString(String epgDate) {
		try{
			// Locale.US keeps parsing independent of the device locale; text that does not match
			// gives null instead of throwing.
			DateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
			return format.parse(epgDate);
		}catch(ParseException e){
			return null;
		}
	}
	
	/**
	 * Copies an asset to the files dir, or to the private app dir named by path, and skips the
	 * copy when the target exists. Any IOException, a missing asset included, becomes
	 * ERROR_BAD_ARGUMENTS.
	 */
	public static void moveAssetFileInApplicationFolder(Context context, String fileName, String path) throws VOStatusException{
    	InputStream input;
		try {
			String targetPath = path == null ? context.getFilesDir() + "/" + fileName : context.getDir(path, 0) + "/" + fileName;
			if(!(new File(targetPath)).exists()){
				input = context.getAssets().open(fileName);
				byte[] buffer = new byte[8000];
				// Reads into an 8000-byte buffer until end of stream, copying every chunk.
				int size;
				FileOutputStream output = new FileOutputStream(targetPath);
				while ((size = input.read(buffer)) != -1)
					output.write(buffer, 0, size);
				output.close();
			}
		} catch (IOException e) {
			throw new VOStatusException(VOStatusCode.ERROR_BAD_ARGUMENTS);
		}
	}

	/**
	 * Requires five VOStatusCode constants at fixed ordinals, so adding, removing or reordering
	 * enum constants makes this throw at class load.
	 */
	public static void sanityCheck() {
		if(	VOStatusCode.ERROR_BAD_ARGUMENTS.ordinal() != 2 ||
                VOStatusCode.ERROR_SECURITY_MISSING_PERMISSION.ordinal() != 8 ||
                VOStatusCode.ERROR_DRM_TRUSTED_TIME_NOT_SET.ordinal() != 15 ||
                VOStatusCode.ERROR_FILE_ACCESS.ordinal() != 24 ||
                VOStatusCode.INVALID_CODE.ordinal() != 27)
            throw new RuntimeException("Check the VOStatusCode from native and Java");

	}

	public static void setContext(Context context) {
		appContext = context;
	}

	public static void setHttpTimeoutInSec(int timeout) {
		httpTimeoutSec = timeout;
	}

	/**
	 * SUCCESS returns normally; the missing-permission code always names READ_PHONE_STATE, and any
	 * other code becomes a plain VOStatusException.
	 */
	public static void throwVOException(VOStatusCode errorCode) throws VOStatusException {
		switch(errorCode){
		case SUCCESS:
			break;
		case ERROR_SECURITY_MISSING_PERMISSION:
			throw new MissingPermissionException(Manifest.permission.READ_PHONE_STATE);
		default:
			throw new VOStatusException(errorCode);
			
		}
	}

	public static boolean useAndroidXDependencies(){
		try{
			Class.forName("androidx.core.content.PermissionChecker"); return true;
		}catch(Exception e){
			return false;
		}
	}

	/**
	 * Ids outside 1 to 6, negatives included, reach UNKNOWN through the shared default/case 0
	 * label.
	 */
	public static String _subtitleTypeStringFromSqId(int sqId)
	{
		switch (sqId)
		{
			default:
			case 0:
				return "UNKNOWN";
			case 1:
				return "EXTERNAL";
			case 2:
				return "CEA608";
			case 3:
				return "WEBVTT";
			case 4:
				return "SMPTE";
			case 5:
				return "DVB";
			case 6:
				return "TTML";

		}
	}
}
