/*
 * Keeps cached copies of server-provided JSON data sets and images up to date, running as a timer
 * task. run reads the list of service names bundled with the distribution and, for each name,
 * checkNeedUpdate compares the server's version string with the stored one. update then downloads
 * the device-specific or generic data file, writes it into the profile under the service name and
 * stores the new version. After that, run dispatches an Update:Complete event. Readers get the
 * downloaded copy from getServerRawData or the bundled one from getDefaultRawData, and
 * getImageData caches downloaded images in the profile by file name.
 */
package org.mozilla.gecko;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.gecko.distribution.Distribution;
import org.mozilla.gecko.util.PrefUtils;

/**
 * getInstance creates the instances, since the constructor is private; the constructor fills the
 * shared preferences handle that checkNeedUpdate and update rely on.
 */
public final class CnUpdateService extends TimerTask {
    private static SharedPreferences sPrefs = null;
    /**
     * Cached JSON array text of service names, read from the distribution on the first run and
     * reused by later runs.
     */
    private static String serviceList = null;
    private static CnUpdateService sInstance = null;

    public static CnUpdateService getInstance() {
        if (sInstance == null) {
            sInstance = new CnUpdateService();
        }

        return sInstance;
    }

    private CnUpdateService() {
        if (sPrefs == null) {
            sPrefs = PreferenceManager.getDefaultSharedPreferences(GeckoApplication.get().getApplicationContext());
        }
    }

    /**
     * Returns the server's version when an update is needed, otherwise null; a missing or
     * unparsable version file, a network failure or an empty version all give null.
     */
    private static String checkNeedUpdate(String serviceName) {
        String v = "";

        try {
            String data = CnUpdateService.getStringFromUrl("https://api.content.example/api/" + serviceName + "_version.json");

            if (data != null) {
                JSONObject version = new JSONObject(data);

                if (version.has("version")) {
                    v = version.getString("version");
                }
            }

            if (!v.isEmpty()) {
                Set savedVersionSet = PrefUtils.getStringSet(sPrefs, serviceName + "_version_string", null);

                // On the first check for a service, the stored versions are seeded from the
                // bundled version file, so data shipped with the distribution is not downloaded
                // again; "0" is used when that file gives no version.
                if (savedVersionSet == null) {
                    savedVersionSet = new HashSet<String>();

                    JSONObject defaultVersion;
                    String defaultData = Distribution.getFileContent(GeckoApplication.get(), serviceName + "_version.json");

                    if (defaultData != null) {
                        defaultVersion = new JSONObject(defaultData);

                        if (defaultVersion.has("version")) {
                            savedVersionSet.add(defaultVersion.getString("version"));
                        }
                    }

                    if (savedVersionSet.size() == 0) {
                        savedVersionSet.add("0");
                    }

                    SharedPreferences.Editor editor = sPrefs.edit();
                    PrefUtils.putStringSet(editor, serviceName + "_version_string", savedVersionSet).apply();
                }

                // For example, stored {"3"} with server "4" returns "4", and server "3" returns
                // null, except for speedDial while the needClearDefaultSites_string preference is
                // absent, which forces a download at an equal version.
                if (!savedVersionSet.contains(v) ||
                        (serviceName.equals("speedDial") &&
                                PrefUtils.getStringSet(sPrefs, "needClearDefaultSites_string", null) == null)) {
                    return v;
                }
            }
        } catch (JSONException e) {
            Log.e("CnUpdateService", "Error parsing version file", e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns true only when a new version was found and its data was downloaded and saved. The
     * stored version changes only after the save succeeds, so any failure keeps the old version
     * and the next run retries.
     */
    private static boolean update(String serviceName) {
        boolean shouldNotify = false;
        String newVersion = checkNeedUpdate(serviceName);

        if (newVersion != null) {
            try {
                // Tablets request the _tablet file and other devices the _mobile file; if that
                // request yields nothing, the generic name is tried.
                String data = getStringFromUrl("https://api.content.example/api/" + serviceName + (GeckoAppShell.isTablet() ? "_tablet.json" : "_mobile.json"));

                if (data == null) {
                    data = getStringFromUrl("https://api.content.example/api/" + serviceName + ".json");
                }

                // The file is written under the bare service name, the same name that
                // getServerRawData reads.
                if (data != null && saveFile(serviceName, data)) {
                    Set versions = new HashSet<String>();
                    versions.add(newVersion);

                    SharedPreferences.Editor editor = sPrefs.edit();
                    // The set is replaced rather than added to, so afterwards it holds just this
                    // version.
                    PrefUtils.putStringSet(editor, serviceName + "_version_string", versions).apply();

                    shouldNotify = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return shouldNotify;
    }

    /**
     * Returns the body as text for a 200 response and null for any other status or error; each
     * line is ended with '\n', so the result ends with a newline.
     */
    private static String getStringFromUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection con = (HttpURLConnection)
                    url.openConnection();
            con.setRequestProperty("Accept-Encoding", "");
            con.setConnectTimeout(3000);
            con.setReadTimeout(5000);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.connect();
            if (con.getResponseCode() == 200) {
                InputStream is = con.getInputStream();
                if (is != null) {
                    try {
                        BufferedReader in =
                                new BufferedReader(new InputStreamReader(is));
                        String line;
                        StringBuilder buffer = new StringBuilder();

                        while ((line = in.readLine()) != null) {
                            buffer.append(line).append('\n');
                        }

                        return buffer.toString();
                    } finally {
                        is.close();
                        con.disconnect();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Overwrites the profile file and returns false if opening or writing it throws, in which case
     * update keeps the old version.
     */
    private static boolean saveFile(String filename, String filecontent) {
        boolean success = true;
        try {
            FileOutputStream os;
            File file = GeckoProfile.get(GeckoAppShell.getContext()).getFile(filename);
            os = new FileOutputStream(file);
            try {
                // getBytes encodes with the platform default charset.
                os.write(filecontent.getBytes());
                os.flush();
            } finally {
                os.close();
            }
        } catch (Exception e) {
            success = false;
            Log.e("CnUpdateService", "Error saving file to profile", e);
        }

        return success;
    }

    /**
     * Bundled fallback data: the device-specific file is tried before the generic one, the same
     * order update uses for downloads.
     */
    public static String getDefaultRawData(String serviceName) {
        String data = Distribution.getFileContent(GeckoApplication.get(), serviceName + (GeckoAppShell.isTablet() ? "_tablet.json" : "_mobile.json"));

        if (data == null) {
            data = Distribution.getFileContent(GeckoApplication.get(), serviceName + ".json");
        }

        return data;
    }

    /**
     * Returns the copy that update saved, or null if none has been saved yet or reading it fails.
     */
    public static String getServerRawData(String fileName) {
        String content = null;

        try {
            boolean fileExists = GeckoProfile.get(GeckoAppShell.getContext()).getFile(fileName).exists();
            if (fileExists) {
                content = GeckoProfile.get(GeckoAppShell.getContext()).readFile(fileName);
            }
        } catch (Exception e) {
            Log.e("CnUpdateService", "Error reading file from profile", e);
        }

        return content;
    }

    public static Bitmap getImageData(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        Bitmap bitmap = loadImage(fileName);

        if (bitmap == null) {
            bitmap = getImageFromUrl(url);

            if (bitmap != null) {
                try {
                    File file = GeckoProfile.get(GeckoAppShell.getContext()).getFile(fileName);
                    FileOutputStream os = new FileOutputStream(file);
                    try {
                        // The image is saved as PNG whatever its source format; if saving fails,
                        // the error is logged and the downloaded bitmap is still returned.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                        os.flush();
                    } finally {
                        os.close();
                    }
                } catch (Exception e) {
                    Log.e("CnUpdateService", "Error saving image to profile", e);
                }
            }
        }

        return bitmap;
    }

    // Load image from file
    private static Bitmap loadImage(String fileName) {
        Bitmap bitmap = null;

        try {
            File file = GeckoProfile.get(GeckoAppShell.getContext()).getFile(fileName);

            // Gives null when the file is absent, cannot be decoded, or decoding runs out of
            // memory; getImageData then goes to the network.
            if (file != null && file.exists()) {
                InputStream is = new FileInputStream(file);
                try {
                    bitmap = BitmapFactory.decodeStream(is, null, null);
                } finally {
                    is.close();
                }
            }
        } catch (OutOfMemoryError e) {
            Log.e("CnUpdateService", "loadImage decodeStream() OOM!", e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    private static Bitmap getImageFromUrl(String imgUrl) {
        Bitmap bitmap = null;

        try {
            URL url = new URL(imgUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                // On error responses getInputStream throws, and the catch blocks below turn that
                // into null; this connection sets no timeouts.
                InputStream is = conn.getInputStream();
                try {
                    bitmap = BitmapFactory.decodeStream(is, null, null);
                } finally {
                    is.close();
                }
            } finally {
                conn.disconnect();
            }
        } catch (OutOfMemoryError e) {
            Log.e("CnUpdateService", "loadImage decodeStream() OOM!", e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public void run() {
        try {
            // A JSONException, such as one from a malformed service list, ends the whole run, so
            // later services wait for the next run.
            if (serviceList == null) {
                serviceList = Distribution.getFileContent(GeckoApplication.get(), "update_services.json");
            }

            if (serviceList != null) {
                JSONArray services = new JSONArray(serviceList);

                for (int i = 0; i < services.length(); i++) {
                    String serviceName = services.getString(i);

                    if (!serviceName.isEmpty()) {
                        // Locking on the instance keeps overlapping run calls on this object from
                        // updating at the same time.
                        synchronized (this) {
                            if (update(serviceName)) {
                                // The event goes out only when new data was saved, and it names
                                // the service that changed.
                                JSONObject data = new JSONObject();
                                data.put("type", "Update:Complete");
                                data.put("updateServiceName", serviceName);
                                EventDispatcher.getInstance().dispatchEvent(data, null);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.e("CnUpdateService", "Error parsing service list", e);
        }
    }
}
