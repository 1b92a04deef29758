/*
 * Builds a home-screen panel fragment with a search box, a row of trending keywords, and two
 * blocks of widgets described by JSON from CnUpdateService. onActivityCreated wires up the search
 * box. It then loads keywords from the network or from preferences, depending on the connection
 * type and a three-hour time slot. Finally it renders the site and content JSON into their
 * containers through parseNavigatorContentData, using cached data or loading it fresh. The JSON
 * arrays live in static fields and downloaded bitmaps in a static map, so a rebuilt view reuses
 * them without reloading. An "Update:Complete" Gecko event reloads the matching block, and item
 * clicks go to the activity's OnUrlOpenListener after being recorded with CnLocalUtils.
 */
package org.mozilla.gecko.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.gecko.CnLocalUtils;
import org.mozilla.gecko.CnUpdateService;
import org.mozilla.gecko.EventDispatcher;
import org.mozilla.gecko.GeckoAppShell;
import org.mozilla.gecko.R;
import org.mozilla.gecko.gfx.BitmapUtils;
import org.mozilla.gecko.home.HomePager.OnUrlOpenListener;
import org.mozilla.gecko.util.GeckoEventListener;
import org.mozilla.gecko.util.PrefUtils;
import org.mozilla.gecko.util.ThreadUtils;
import org.mozilla.gecko.util.UIAsyncTask;

/**
 * The hosting activity must implement HomePager.OnUrlOpenListener, or onActivityCreated throws a
 * ClassCastException.
 */
public  class NavigatorPanel extends HomeFragment implements GeckoEventListener {

	/**
	 * Parsed sites and content arrays are static, so a new panel instance renders them at once. A
	 * null value means nothing has been loaded yet, and onActivityCreated then starts a load.
	 */
	private static JSONArray mNavigatorSitesJson = null;
	private static JSONArray mNavigatorContentJson = null;
	/**
	 * Bitmaps keyed by their URL string. UpdateImageButtonTask writes them from a background
	 * thread and getView reads them on the UI thread, hence the concurrent map. Nothing in this
	 * class removes entries.
	 */
	static ConcurrentHashMap<String, Bitmap> mContentImages = new ConcurrentHashMap<String, Bitmap>();

	private LayoutInflater mInflater = null;
	protected View mView = null;
	Context mContext = null;
    /**
     * Static so that it is created once from the application context and shared by every panel
     * instance.
     */
    static SharedPreferences sPrefs = null;
    
	/**
	 * The query is URI-encoded and appended directly after "word=" by the search box, the Enter
	 * key and the keyword click handlers.
	 */
	String searchUrl = "https://m.baidu.com/s?from=BAIDU_FROM_ID&word=";
	private String hotKeywordsApi = "http://api.m.baidu.com/?type=hot&from=BAIDU_FROM_ID&dt={json|jsonp}";
	String locationApi = "http://api.map.baidu.com/location/ip?ak=BAIDU_API_KEY";
	// 3 Hours
	int navigator_refresh_interval = 3*3600*1000;
	
	/**
	 * Holds JSON objects that each carry a "word" key. It only grows, filled either from the
	 * network response or from the saved preference set.
	 */
	private JSONArray mHotKeywords = new JSONArray();
	/**
	 * Caps both how many keywords are fetched and how many are shown. It is 2 by default and
	 * raised to 3 on tablets, matching the three hotword view IDs in displayHotKeywords.
	 */
	private int mHotKeywordsNumber = 2;

	/**
	 * Both tasks are kept so that onDestroyView can cancel them.
	 */
	private AsyncTask<Void, Void, Void> mSitesDataLoadingTask = null;
	private AsyncTask<Void, Void, Void> mContentDataLoadingTask = null;
	LinearLayout mNavigatorSitesContainer = null;
	LinearLayout mNavigatorContentContainer = null;

	/**
	 * Set in onActivityCreated and cleared in onDetach. Every click handler checks it for null
	 * before opening a URL.
	 */
	HomePager.OnUrlOpenListener mUrlOpenListener = null;

	@Override
	public final View onCreateView(LayoutInflater inflater,	ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.navigator_page, container, false);
		// Paired with the unregister call in onDestroyView. The listener lives only as long as the
		// view.
		EventDispatcher.getInstance().registerGeckoThreadListener(this,"Update:Complete");
		return mView;
    }

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mContext = getActivity();

		// Only the first panel to reach this point creates the shared preferences, using the
		// application context rather than the activity.
		if (sPrefs == null) {
		    sPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
		}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		EventDispatcher.getInstance().unregisterGeckoThreadListener(this,"Update:Complete");

		if (mSitesDataLoadingTask != null){
			// cancel(false) lets a running doInBackground finish, but AsyncTask then skips
			// onPostExecute, so no views of a destroyed panel are touched.
			mSitesDataLoadingTask.cancel(false);
		}
		if (mContentDataLoadingTask != null){
			mContentDataLoadingTask.cancel(false);
		}
	}

	@Override
	public void handleMessage(String event, JSONObject message) {
		try {
			// The update service name selects which block to reload. Other names are ignored, and
			// any exception, such as a non-string name, is only logged.
			if (event.equals("Update:Complete") && message.has("updateServiceName") ) {
				if (message.getString("updateServiceName").equals("navigatorSites")){
					updateSitesWidget();
				}
				if (message.getString("updateServiceName").equals("navigatorContent")){
					updateContentWidget();
				}
			}
		} catch (Exception e) {
			Log.e("GeckoNavigatorPanel", "Exception handling message \"" + event + "\":", e);
		}
	}

	protected final LayoutInflater getInflater() {
		// Created lazily on first use. mContext must already be set by onViewCreated.
		if (mInflater == null) {
			mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		return mInflater;
	}

	@Override
	public final void load() {}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (isVisible()) {
		    // Detaching and reattaching rebuilds the view, so the width rule in onActivityCreated
		    // runs again for the new screen size. commitAllowingStateLoss avoids an exception if
		    // state was already saved.
		    mFragmentManager.beginTransaction().detach(this).attach(this).commitAllowingStateLoss();
		}
	}

	@Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        loadIfVisible();
    }

	@Override
	public final void onDetach() {
		super.onDetach();
		// Dropping the listener keeps later clicks from reaching an activity the fragment has
		// left.
		mUrlOpenListener = null;
	}
	
	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		final Activity activity = getActivity();
		try {
			// The cast fails fast here, so a misconfigured host shows up at creation rather than
			// at the first click.
			mUrlOpenListener = (OnUrlOpenListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement HomePager.OnUrlOpenListener");
		}

		final LinearLayout navigatorLayout = (LinearLayout) mView
				.findViewById(R.id.navigator_layout);
		Display display = activity.getWindowManager().getDefaultDisplay(); 
		ViewGroup.LayoutParams linearParams = navigatorLayout.getLayoutParams();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		// The layout width is the shorter screen side, so it is the same in both orientations. For
		// example, 1080x1920 gives 1080 and 1920x1080 also gives 1080.
		linearParams.width = (screenWidth < screenHeight) ? screenWidth : screenHeight;
		navigatorLayout.setLayoutParams(linearParams);
		
		mNavigatorSitesContainer = (LinearLayout)mView.findViewById(R.id.navigator_sites_widget_container);
		mNavigatorContentContainer = (LinearLayout)mView.findViewById(R.id.navigator_content_widget_container);

        // Set the search engine icon in the input box
		ImageButton searchButton = (ImageButton)mView.findViewById(R.id.navigator_search_widget_go);
        final EditText searchEdit = (EditText)mView.findViewById(R.id.navigator_search_widget_input);
        Drawable drawable = getResources().getDrawable(R.drawable.navigator_search_engine);
        ViewGroup.MarginLayoutParams searchParams = (ViewGroup.MarginLayoutParams)searchEdit.getLayoutParams();
        // setCompoundDrawables needs explicit bounds. A square matching the edit box height keeps
        // the icon level with the text.
        drawable.setBounds(0, 0, searchParams.height, searchParams.height);
        searchEdit.setCompoundDrawables(drawable, null, null, null);

		if (searchButton != null) {
			searchButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String input = searchEdit.getText().toString().trim();
					// Blank or whitespace-only input does nothing, and the panel must still hold a
					// context.
					if (TextUtils.isEmpty(input) || mContext == null) {
						return;
					}

					CnLocalUtils.addRecord("Navigator:search:go");

					if (mUrlOpenListener != null) {
						mUrlOpenListener.onUrlOpen(searchUrl + Uri.encode(input),
								EnumSet.of(OnUrlOpenListener.Flags.ALLOW_SWITCH_TO_TAB));
					}
				}
			});
		}

		searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					CnLocalUtils.addRecord("Navigator:search:focus");
				}
			}
		});
		searchEdit.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Any key event with the Enter code is recorded, even when the input is empty.
				// Returning true only after a search consumes the key. Otherwise false lets the
				// edit box handle it.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					CnLocalUtils.addRecord("Navigator:search:enter");
					String input = searchEdit.getText().toString().trim();
					if (TextUtils.isEmpty(input) || mContext == null) {
						return false;
					}

					if (mUrlOpenListener != null) {
						mUrlOpenListener.onUrlOpen(searchUrl + Uri.encode(input),
								EnumSet.of(OnUrlOpenListener.Flags.ALLOW_SWITCH_TO_TAB));
					}
					return true;
				}
				return false;
			}
		});

		// Add hot search words at below the search input
		if (mHotKeywords.length() == 0) {
			ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			
			if (GeckoAppShell.isTablet()) {
				mHotKeywordsNumber = 3;
			}
			
			if (mHotKeywords.length() == 0){
				// A null NetworkInfo means no active network. The else branch below then applies
				// the same time-slot rule used for other networks.
				NetworkInfo info = cm.getActiveNetworkInfo();
				if (info != null) {
					int type = info.getType();

					// Check if the network is WIFI or Ethernet
					if (type == ConnectivityManager.TYPE_WIFI || type == 9) {
						// On these connection types keywords are fetched from the network every
						// time, ignoring the saved time slot.
						getHotKeywordsFromUrl();
					}
					// On other networks, fetch hot keywords from preference unless they are outdated
					else {
						long currentTimeMs = new Date().getTime();
						long currentTimeSlot = currentTimeMs / navigator_refresh_interval;
						Set<String> previousTimeStringSet = PrefUtils.getStringSet(sPrefs,
								"navigator_keywords_refresh_time_string", null);
						// "0" is used when nothing was saved, so any current slot is newer and a
						// fetch happens.
						String previousTimeSlot = "0";

						if (previousTimeStringSet != null){
							// The saved set holds a single slot string written by
							// saveHotKeywordsToPreference, so the first element is the whole
							// value.
							for (String s : previousTimeStringSet) {
								previousTimeSlot = s;
								break;
							}
						}

						// Compare the time settings, need to refresh hotwords
						if (Integer.parseInt(previousTimeSlot) < currentTimeSlot) {
							getHotKeywordsFromUrl();
						}

						// Fetch hot keywords from preference
						else {
							Set<String> keywordsStringSet = PrefUtils.getStringSet(sPrefs, "navigator_keywords_string", null);

							if (keywordsStringSet != null){
								// Every saved keyword is restored. The saved set holds at most
								// mHotKeywordsNumber keywords.
								for (String s : keywordsStringSet) {
									try {
										if (s.length() > 0 && mHotKeywordsNumber > 0) {
											mHotKeywords.put(new JSONObject(s));
										}  
									} 
									catch (JSONException e) {
										Log.e("JSON exception", e.toString());
									}
								}
							}
							displayHotKeywords();
						}
					}
				} else {
					// The same time-slot rule as the other-network branch. If the link is down,
					// getStringFromUrl returns an empty string and onPostExecute adds nothing, so
					// no keywords appear.
					long currentTimeMs = new Date().getTime();
					long currentTimeSlot = currentTimeMs / navigator_refresh_interval;
					Set<String> previousTimeStringSet = PrefUtils.getStringSet(sPrefs,
							"navigator_keywords_refresh_time_string", null);
					String previousTimeSlot = "0";

					if (previousTimeStringSet != null){
						for (String s : previousTimeStringSet) {
							previousTimeSlot = s;
							break;
						}
					}

					// Compare the time settings, need to refresh hotwords
					if (Integer.parseInt(previousTimeSlot) < currentTimeSlot) {
						getHotKeywordsFromUrl();
					}

					// Fetch hot keywords from preference
					else {
						Set<String> keywordsStringSet = PrefUtils.getStringSet(sPrefs, "navigator_keywords_string", null);

						if (keywordsStringSet != null){
							for (String s : keywordsStringSet) {
								try {
									if (s.length() > 0 && mHotKeywordsNumber > 0) {
										mHotKeywords.put(new JSONObject(s));
									}  
								} 
								catch (JSONException e) {
									Log.e("JSON exception", e.toString());
								}
							}
						}
						displayHotKeywords();
					}
				}
			}
		} else {
			displayHotKeywords();
		}

		// Use to delete oldest images from cache
		new UIAsyncTask.WithoutParams<Void>(ThreadUtils.getBackgroundHandler()) {
			@Override
			protected Void doInBackground() {
				CnUpdateService.getInstance().cleanImageCache();
				return null;
			}
		}.execute();

		// On the first load the data is fetched asynchronously. Otherwise the static array is
		// rendered synchronously, replacing whatever the container held.
		if (mNavigatorSitesJson == null){
			updateSitesWidget();
		}else{
			LinearLayout container = parseNavigatorContentData(mNavigatorSitesContainer, mNavigatorSitesJson);
			if (container != null){
				mNavigatorSitesContainer.removeAllViews();
				mNavigatorSitesContainer.addView(container);
			}
		}
		
		if (mNavigatorContentJson == null){
			updateContentWidget();
		}else{
			LinearLayout container = parseNavigatorContentData(mNavigatorContentContainer, mNavigatorContentJson);
			if (container != null){
				mNavigatorContentContainer.removeAllViews();
				mNavigatorContentContainer.addView(container);
			}
		}

	}

	/**
	 * Returns the lowercase hex MD5 digest of the UTF-8 bytes, two characters per byte and 32 in
	 * all, or null if any exception occurs.
	 */
	static String stringToMD5(String plainText) {
		String md5str = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(plainText.getBytes("UTF-8"));
			byte[] b = md.digest();
			int i = 0;
			StringBuilder sb = new StringBuilder();

			for (int offset = 0; offset < b.length; offset++) {
				i = b[offset];

				// Java bytes are signed. Adding 256 maps -1 to 255, which prints as "ff".
				if (i < 0) {
					i += 256;
				}
				// A leading zero keeps every byte two characters wide. For example, 10 becomes
				// "0a" instead of "a".
				if (i < 16) {
					sb.append("0");
				}
				sb.append(Integer.toHexString(i));
			}
			md5str = sb.toString();
		}
		catch (Exception e) {}

		return md5str;
	}

	/**
	 * Parses on a background thread, then builds and swaps views in onPostExecute on the UI
	 * thread.
	 */
	private void updateSitesWidget(){

		mSitesDataLoadingTask =  new AsyncTask<Void, Void, Void>() {			@Override
			protected Void doInBackground(Void... params) {
				String json = null;
				
				try {
					CnUpdateService updateService = CnUpdateService.getInstance();
					// Server data wins. The built-in default data is used only when the server has
					// none.
					json = updateService.getServerRawData("navigatorSites");
					if (json == null){
						json = updateService.getDefaultRawData("navigatorSites");
					}
					if (json != null){
						// On a JSON parse error the static field keeps its previous value, and
						// onPostExecute renders that instead.
						mNavigatorSitesJson = new JSONArray(json.toString());  
					}
				} 
				catch (JSONException e) {
					Log.e("JSON exception", e.toString());
				} 
				return null;
			}

			@Override
			protected void onPostExecute(Void convertView) {
				LinearLayout container = parseNavigatorContentData(mNavigatorSitesContainer, mNavigatorSitesJson);
				if (container != null){
					mNavigatorSitesContainer.removeAllViews();
					mNavigatorSitesContainer.addView(container);
				}
			}
		};

		mSitesDataLoadingTask.execute();
	}

	/**
	 * Unlike the sites block, content has no default data. If the server returns null, the static
	 * array stays null, parseNavigatorContentData returns null, and the container is left
	 * unchanged.
	 */
	private void updateContentWidget(){
		mContentDataLoadingTask =  new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				String json = null;
				
				try {
                    CnUpdateService updateService = CnUpdateService.getInstance();
                    json = updateService.getServerRawData("navigatorContent");
					if (json != null){
						mNavigatorContentJson = new JSONArray(json.toString());  
					}
				} 
				catch (JSONException e) {
					Log.e("JSON exception", e.toString());
				} 
				return null;
			}
			@Override
			protected void onPostExecute(Void convertView) {
				LinearLayout container = parseNavigatorContentData(mNavigatorContentContainer, mNavigatorContentJson);
				if (container != null){
					mNavigatorContentContainer.removeAllViews();
					mNavigatorContentContainer.addView(container);
				}
			}
		};

		mContentDataLoadingTask.execute();
	}

	/**
	 * Saves the keywords and the current time slot. Together they let onActivityCreated skip the
	 * network until the slot changes.
	 */
	private void saveHotKeywordsToPreference() {
		int keywordsLength = mHotKeywords.length();
		// A HashSet stores each distinct JSON string once and keeps no order, so restored keywords
		// may come back in a different order.
		Set<String> keywordsStringSet = new HashSet<String>();

		for (int i = 0; i < keywordsLength; ++i) {
			try {
				keywordsStringSet.add(mHotKeywords.getJSONObject(i).toString());
			}
			catch (JSONException e) {
				Log.e("JSON exception", e.toString());
			} 
		}
		PrefUtils.putStringSet(sPrefs.edit(), "navigator_keywords_string", keywordsStringSet).apply();  

		long currentTime = new Date().getTime();
		long currentTimeSlot = currentTime / navigator_refresh_interval;
		Set<String> refreshTimeStringSet = new HashSet<String>();
		// The slot number is small enough to fit in an int, and the comparison in
		// onActivityCreated reads it back with Integer.parseInt.
		refreshTimeStringSet.add(String.valueOf((int)currentTimeSlot));
		PrefUtils.putStringSet(sPrefs.edit(), "navigator_keywords_refresh_time_string", refreshTimeStringSet).apply();
	}

	private void getHotKeywordsFromUrl() {
		// The HTTP request runs on the background handler. onPostExecute parses the result and
		// updates views on the UI thread.
		new UIAsyncTask.WithoutParams<String>(ThreadUtils.getBackgroundHandler()) {
			@Override
			protected String doInBackground() {
				return getStringFromUrl(hotKeywordsApi);
			}

			@Override
			protected void onPostExecute(String result) {
				JSONObject json = null;

				try {
					// An empty string, returned for no link, a non-200 response or an I/O error,
					// leaves keywords and preferences untouched.
					if (!TextUtils.isEmpty(result)) {
						json = new JSONObject(result);
						json = json.getJSONObject("hot");
						// The "hot" object is read by the keys "1", "2" and so on. With 10 entries
						// and a limit of 2, only "1" and "2" are taken.
						int length = json.length();
						if (length > mHotKeywordsNumber){
							length = mHotKeywordsNumber;
						}
						
						for (int i = 1; i <= length; i++) {
							mHotKeywords.put(json.getJSONObject(String.valueOf(i)));
						}
						saveHotKeywordsToPreference();
						displayHotKeywords();
					}
				} 
				catch (Exception e) {
					Log.d("navigator_error", e.toString());
				} 
			}
		}.execute();
	}

	/**
	 * Fills the first n hotword views, where n is the smaller of the limit and the number of
	 * loaded keywords. Each view gets a weight of 1/n, so two keywords get 0.5 each. The word is
	 * stored as the view's tag for the click handler.
	 */
	private void displayHotKeywords() {
		int hotwordClassIDs[] = {R.id.navigator_search_widget_hotword1,
				R.id.navigator_search_widget_hotword2,
				R.id.navigator_search_widget_hotword3};
		final NavigatorPanel panel = this;
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag set below holds the raw word, which is URI-encoded only when the search
				// URL is built.
				String word = v.getTag().toString();
				CnLocalUtils.addRecord("Navigator:search:keys:" + word);
				if (panel.mContext != null) {
					if (mUrlOpenListener != null && !TextUtils.isEmpty(panel.searchUrl + word)) {
						mUrlOpenListener.onUrlOpen(panel.searchUrl + Uri.encode(word),
								EnumSet.of(OnUrlOpenListener.Flags.ALLOW_SWITCH_TO_TAB));
					}
				}
			}
		};

		try {
			final View searchView = mView.findViewById(R.id.navigator_search_widget_hotwords);
			int displayLength = mHotKeywordsNumber <= mHotKeywords.length() ?
					mHotKeywordsNumber : mHotKeywords.length();
			float layoutWeight = displayLength > 0 ? 1f / (float)displayLength : 0f;

			for (int i = 0; i < displayLength; i++) {
				if (searchView != null) {
					TextView hotWord = (TextView)searchView.findViewById(hotwordClassIDs[i]);
					hotWord.setVisibility(TextView.VISIBLE);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					        ViewGroup.LayoutParams.MATCH_PARENT, 
					        ViewGroup.LayoutParams.WRAP_CONTENT, layoutWeight);
					hotWord.setLayoutParams(layoutParams);
					hotWord.setText(mHotKeywords.getJSONObject(i).getString("word"));
					hotWord.setTag(mHotKeywords.getJSONObject(i).getString("word"));
					hotWord.setOnClickListener(onClickListener);
				} else {
					Log.e("GeckoNavigatorPanel", "Search view is null");
				}
			}
		} catch (Exception e) {
			Log.e("GeckoNavigatorPanel", "Hot keywords inflation failed");
		}
	}

	/**
	 * Must be called off the UI thread because it does blocking network I/O. It returns the body
	 * with a newline after each line, or an empty string when the link is down, the response is
	 * not 200, or any exception occurs.
	 */
	public static String getStringFromUrl(String url) {
		if (!GeckoAppShell.isNetworkLinkUp()) {
			return "";
		}

		HttpURLConnection connection = null;
		try {
			URL urlObj = new URL(url);
			connection = (HttpURLConnection)urlObj.openConnection();
			connection.setRequestProperty("Accept-Encoding", "");
			// A 3-second connect and 5-second read limit keep a slow server from holding a
			// background thread for long.
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(5000);
			connection.setDoInput(true);
			connection.setUseCaches(false);
			connection.connect();
			int responseCode = connection.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				InputStream inputStream = connection.getInputStream();
				if (inputStream != null) {
					try {
						// InputStreamReader without a charset decodes with the platform default
						// charset.
						BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
						StringBuilder inputStringBuilder = new StringBuilder();

						String line;
						while ((line = bufferedReader.readLine()) != null) {
							inputStringBuilder.append(line);
							inputStringBuilder.append('\n');
						}

						return inputStringBuilder.toString();
					} finally {
						inputStream.close();
					}
				}
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (Exception ze) {
			// Do nothing
		} finally {
			if (connection != null) {
				// Runs on every path, including the early return of the body, so the connection is
				// always released.
				connection.disconnect();
			}
		}
		return "";
	}

	// The widget block contains a title and the content subparts 
	private LinearLayout parseNavigatorContentData(LinearLayout widgetContainer, JSONArray jsonArray) {
		if (widgetContainer == null || jsonArray == null || jsonArray.length() <= 0){
			return null;
		}
		
		LinearLayout container = (LinearLayout)getInflater().inflate( 
		        R.layout.navigator_widget_container, widgetContainer, false);

		try {
			// Each json object handles one set of the widget block
			for (int length = 0; length < jsonArray.length(); length ++) {
				JSONObject json = jsonArray.getJSONObject(length);
				if (json.has("data")) {
					JSONArray jsonItemArray = json.getJSONArray("data");
					if (jsonItemArray.length() > 0){
						LinearLayout contentWidget = (LinearLayout)getInflater().inflate( 
								R.layout.navigator_content_widget, widgetContainer, false);

						// Inflate the header of the widget block
						String widgetName = null;
						LinearLayout widgetHeader = (LinearLayout)contentWidget.findViewById(R.id.navigator_content_widget_header);
						// The header starts hidden and becomes visible only when there is a
						// non-empty title. The icon is shown only if its data URI decodes to a
						// bitmap.
						widgetHeader.setVisibility(View.GONE);
						if (json.has("title")) {
							widgetName = json.getString("title");
							if (!TextUtils.isEmpty(widgetName)) {
								TextView headerTitle = (TextView)contentWidget.findViewById(R.id.navigator_content_widget_header_title);
								headerTitle.setText(widgetName);

								ImageView headerImage = (ImageView)contentWidget.findViewById(R.id.navigator_content_widget_header_image);
								headerImage.setVisibility(View.GONE);
								if (json.has("icon")) {
									String itemImagePath = json.getString("icon");
									if (!TextUtils.isEmpty(itemImagePath)) {
										try {
											byte[] buf = BitmapUtils.getBytesFromDataURI(itemImagePath);
											ByteArrayInputStream bis = new ByteArrayInputStream(buf);
											Bitmap decodedBitmap = BitmapFactory.decodeStream(bis);
											if (decodedBitmap != null) {
												headerImage.setImageBitmap(decodedBitmap);
												headerImage.setVisibility(View.VISIBLE);
											}
										} catch (OutOfMemoryError oom) { 
											Log.e("GeckoNavigatorPanel", "parseNavigatorContentData decodeStream() OOM!", oom);
										}
									}
								}

								widgetHeader.setVisibility(View.VISIBLE);
							}
						}
						if (TextUtils.isEmpty(widgetName)){
							// Untitled blocks use the literal "null" in their analytics labels.
							widgetName = "null";
						}

						// Inflate the moreButton of the widget block
						LinearLayout widgetFooter = (LinearLayout)contentWidget.findViewById(R.id.navigator_content_widget_footer);
						widgetFooter.setVisibility(View.GONE);
						if (json.has("url")) {
							String moreUrl = json.getString("url");
							if (!TextUtils.isEmpty(moreUrl)) {
								widgetFooter.setTag(R.id.navigator_tag_first, moreUrl);
								widgetFooter.setTag(R.id.navigator_tag_second, 
										widgetName + ":" + jsonArray.length() + "-" + length);
								widgetFooter.setOnClickListener(new View.OnClickListener() {
									@Override 
									public void onClick(View v) {
										String url = v.getTag(R.id.navigator_tag_first).toString();
										String widgetName = v.getTag(R.id.navigator_tag_second).toString(); 
										if (TextUtils.isEmpty(widgetName)){
											widgetName = "null";
										}
										CnLocalUtils.addRecord("Navigator:content:more:" + widgetName );

										if (mContext != null) {
											if (mUrlOpenListener != null && !TextUtils.isEmpty(url)) {
												mUrlOpenListener.onUrlOpen(url,
														EnumSet.of(OnUrlOpenListener.Flags.ALLOW_SWITCH_TO_TAB));
											}
										}
									}
								});
								widgetFooter.setVisibility(View.VISIBLE);
							}
						}

						// Inflate the list of the widget block
						LinearLayout widgetBody = (LinearLayout)contentWidget.findViewById(R.id.navigator_content_widget_body);
						for (int index = 0; index < jsonItemArray.length(); index++) {
							JSONObject item = jsonItemArray.getJSONObject(index);
							// Each row's style defaults to "list". Rows with any other style are
							// skipped without adding a view.
							String style = "list";
							if (item.has("style")){
								style = item.getString("style");
							}

							// Content list
							if (style.equals("grid")){
								NavigatorGridView gridView = (NavigatorGridView)getInflater().inflate( 
										R.layout.navigator_content_grid_row, widgetBody, false);
								final ContentWidgetAdapter adapter = new ContentWidgetAdapter(
										getWidgetData(item, widgetName + ":" + jsonArray.length() + "-" + length + "-" + index));
								// Four columns are used when the row gives no "column" value.
								int column = 4;
								if (item.has("column")) {
									column = item.getInt("column");
								}
								gridView.setNumColumns(column);
								gridView.setAdapter(adapter);
								widgetBody.addView(gridView);							 
							}
							else if (style.equals("list")){
								NavigatorListView listView = (NavigatorListView)getInflater().inflate( 
										R.layout.navigator_content_list_row, widgetBody, false);
								final ContentWidgetAdapter adapter = new ContentWidgetAdapter(
										getWidgetData(item, widgetName + ":" + jsonArray.length() + "-" + length + "-" + index));
								listView.setAdapter(adapter);
								widgetBody.addView(listView);							 
							}	
						}

						container.addView(contentWidget);
					}
				}
			}

		} 
		catch (Exception e) {
			Log.e("GeckoNavigatorPanel", "Error parsing navigator content data", e);
		}
		
		return container;
	}

	/**
	 * Returns null when "items" is absent or a JSONException occurs. A missing "style" counts
	 * as "list".
	 */
	private static ArrayList<HashMap<String, Object>> getWidgetData(JSONObject jsonItem, String widget) {
		ArrayList<HashMap<String, Object>> data = null;
		
		try {
			if (jsonItem.has("items")) {
				String style = jsonItem.optString("style", "list");
				JSONArray jsonItemArray = jsonItem.getJSONArray("items");
				data = new ArrayList<HashMap<String, Object>>();
				// Content widget keywords arrays
				String contains[] = {"title","name","info","url","image","description"};
				for (int index = 0; index < jsonItemArray.length(); index++) {
					JSONObject json = jsonItemArray.getJSONObject(index);
					HashMap<String,Object> map = new HashMap<String,Object>();   
					for (int i = 0; i < contains.length; i++) {
						if (json.has(contains[i])) {
							map.put(contains[i], json.getString(contains[i]));
						}
					}
					//Class, Style
					map.put("style", style);
					//Widget
					map.put("widgit", widget);
					data.add(map);
				}
			}
		} 
		catch (JSONException e) {
			Log.e("JSON exception", e.toString());
		}

		return data;
	}

	// ContentAdapter in the content widget can be reused
	public final class ContentWidgetAdapter extends BaseAdapter {
		private ArrayList<HashMap<String, Object>> mData;

		public ContentWidgetAdapter(ArrayList<HashMap<String, Object>> data) {
			mData = data;
		}

		@Override
		public int getCount() {
			return mData == null ? 0 : mData.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than the item map. The click handlers read data
			// from the ViewHolder instead.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			String classStyle = (String)mData.get(position).get("style");

			if (convertView == null) {
				viewHolder = new ViewHolder();
				if (classStyle.equals("grid")) { 
					convertView = getInflater().inflate(R.layout.navigator_content_grid_item, parent, false);
					// Only the grid layout sets info and description views. In list items those
					// holder fields stay null, and the steps below skip them.
					viewHolder.itemImage = (ImageButton)convertView.findViewById(R.id.navigator_content_grid_item_image);
					viewHolder.itemName = (TextView)convertView.findViewById(R.id.navigator_content_grid_item_name);
					viewHolder.itemInfo = (TextView)convertView.findViewById(R.id.navigator_content_grid_item_info);
					viewHolder.itemTitle = (TextView)convertView.findViewById(R.id.navigator_content_grid_item_title);
					viewHolder.itemDescription = (TextView)convertView.findViewById(R.id.navigator_content_grid_item_description);
				} 
				else if (classStyle.equals("list")) {  
					convertView = getInflater().inflate(R.layout.navigator_content_list_item, parent, false);
					viewHolder.itemImage = (ImageButton)convertView.findViewById(R.id.navigator_content_list_item_image);
					viewHolder.itemName = (TextView)convertView.findViewById(R.id.navigator_content_list_item_name);
					viewHolder.itemTitle = (TextView)convertView.findViewById(R.id.navigator_content_list_item_title);
				}
				convertView.setTag(viewHolder);
			} 
			else {
				viewHolder = (ViewHolder) convertView.getTag(); 
			}

			// The URL, label and position are stored on every call, so reused views match their item.
			viewHolder.itemUrl = (String)mData.get(position).get("url");
			viewHolder.widgit = (String)mData.get(position).get("widgit");
			viewHolder.position = position;

			final ContentWidgetAdapter adapter = this;
			// The listener is reattached on every call and reads the holder from the view tag, so
			// a recycled view opens its current item's URL.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override 
				public void onClick(View v) {
					ViewHolder holder = (ViewHolder) v.getTag();
					CnLocalUtils.addRecord("Navigator:content:item:" + holder.widgit + "-" + holder.position);

					NavigatorPanel panel = adapter.getPanel();
					if (panel.mContext != null) {
						if (panel.mUrlOpenListener != null && !TextUtils.isEmpty(holder.itemUrl)) {
							panel.mUrlOpenListener.onUrlOpen(holder.itemUrl,
									EnumSet.of(OnUrlOpenListener.Flags.ALLOW_SWITCH_TO_TAB));
						}
					}
				}});

			String itemString = (String)mData.get(position).get("name");
			// Stays true only when no name is shown. In grid rows this decides between a fixed
			// square image and an image scaled to the column width.
			boolean imageSameControl = true;

			if (!TextUtils.isEmpty(itemString) && viewHolder.itemName != null) {
				viewHolder.itemName.setText(itemString);
				viewHolder.itemName.setVisibility(View.VISIBLE);
				imageSameControl = false;
			}
			else {
				if (viewHolder.itemName != null) {
					viewHolder.itemName.setVisibility(View.GONE);
				}
			}

			itemString = (String)mData.get(position).get("image");
			if (!TextUtils.isEmpty(itemString) && viewHolder.itemImage != null) { 
				int decodeImageHeight = 0, decodeImageWidth = 0;
				// Data URIs are decoded right away on the UI thread. Other image strings are
				// treated as URLs and served from the static cache, or shown with a placeholder
				// while UpdateImageButtonTask fetches them.
				if (itemString.startsWith("data:image")){
					try {
						byte[] buf = BitmapUtils.getBytesFromDataURI(itemString);
						ByteArrayInputStream bis = new ByteArrayInputStream(buf);
						Bitmap decodedBitmap = BitmapFactory.decodeStream(bis);
						if (decodedBitmap != null) {
							decodeImageHeight = decodedBitmap.getHeight();
							decodeImageWidth = decodedBitmap.getWidth();
							viewHolder.itemImage.setImageBitmap(decodedBitmap);
						}
					} catch (OutOfMemoryError oom) { 
						Log.e("GeckoNavigatorPanel", "ContentWidgetAdapter decodeStream() OOM!", oom);
					}
				}
				else {
					if (mContentImages.containsKey(itemString)){
						Bitmap bitmap = mContentImages.get(itemString);
						decodeImageHeight = bitmap.getHeight();
						decodeImageWidth = bitmap.getWidth();
						viewHolder.itemImage.setImageBitmap(bitmap);
					} else{
						Drawable loadingImage = getResources().getDrawable(R.drawable.navigator_loading);
						decodeImageHeight = loadingImage.getIntrinsicHeight();
						decodeImageWidth = loadingImage.getIntrinsicWidth();
						viewHolder.itemImage.setImageResource(R.drawable.navigator_loading);
						viewHolder.itemImage.setBackgroundColor(Color.TRANSPARENT);

						int width = 0;
						if (classStyle.equals("grid") && !imageSameControl) {
							GridView gridView = (GridView) parent;
							// GridView.getColumnWidth exists only from Jelly Bean on, so older
							// versions read the private field by reflection. If that fails, the
							// width stays 0 and the task does not resize the image.
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
								try {
									Field field;
									field = GridView.class.getDeclaredField("mColumnWidth");
									field.setAccessible(true);
									width = (Integer) field.get(gridView);
									field.setAccessible(false);
								} catch (Exception ne) { }
							}
							else {
								width = gridView.getColumnWidth();
							}
						}

						UpdateImageButtonTask task = new UpdateImageButtonTask(viewHolder.itemImage, width);
						task.execute(itemString);
					}
				}

				viewHolder.itemImage.setVisibility(ImageButton.VISIBLE);
				if (classStyle.equals("grid")) {
					ViewGroup.LayoutParams layoutParams;
					GridView gridView = (GridView) parent;

					if (!imageSameControl) { 
						int width = 0;
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
							try {
								Field field;
								field = GridView.class.getDeclaredField("mColumnWidth");
								field.setAccessible(true);
								width = (Integer) field.get(gridView);
								field.setAccessible(false);
							} catch (Exception ne) { }
						}
						else {
							width = gridView.getColumnWidth();
						}

						layoutParams = viewHolder.itemImage.getLayoutParams();
						if (decodeImageWidth > 0) {
							// The height keeps the image's aspect ratio at the column width. For
							// example, a width of 240 with a 100x50 image gives 240*50/100 = 120.
							// The arithmetic is integer, so floor changes nothing.
							layoutParams.height = (int)Math.floor(width * decodeImageHeight / decodeImageWidth);
						}
						viewHolder.itemImage.setLayoutParams(layoutParams);
					} 
					else {
						layoutParams = viewHolder.itemImage.getLayoutParams();
						// Name-less grid items get a fixed square image of the middle item size.
						layoutParams.width = layoutParams.height = (int)getResources().getDimension(R.dimen.navigator_item_size_middle);
						viewHolder.itemImage.setLayoutParams(layoutParams);
					}
				}

				// The image button keeps its own tag so its click listener can find the holder
				// directly.
				viewHolder.itemImage.setTag(viewHolder);
				viewHolder.itemImage.setOnClickListener(new View.OnClickListener() {
					@Override 
					public void onClick(View v) {
						ViewHolder holder = (ViewHolder) v.getTag();
						CnLocalUtils.addRecord("Navigator:content:item:" + holder.widgit + "-" + holder.position);

						NavigatorPanel panel = adapter.getPanel();
						if (panel.mContext != null) {
							if (panel.mUrlOpenListener != null && !TextUtils.isEmpty(holder.itemUrl)) {
								panel.mUrlOpenListener.onUrlOpen(holder.itemUrl,
										EnumSet.of(OnUrlOpenListener.Flags.ALLOW_SWITCH_TO_TAB));
							}
						}
					}});

				viewHolder.itemImage.setOnTouchListener(new View.OnTouchListener() {
					@Override   
					public boolean onTouch(View view, MotionEvent event) { 
						switch (event.getAction()) { 
						case MotionEvent.ACTION_DOWN:
							ImageButton grid_button = (ImageButton) view;
							int maskColor = 0x80000000;
							// 0x80000000 is half-transparent black, which darkens the image while
							// pressed. Returning false below still lets the click listener fire.
							grid_button.setColorFilter(maskColor, Mode.DARKEN);
							break; 
						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_CANCEL:
							grid_button = (ImageButton) view;
							grid_button.setColorFilter(Color.TRANSPARENT, Mode.DARKEN); 
							break; 
						} 
						return false;
					}    
				});
			}
			else {
				if (viewHolder.itemImage != null) {
					viewHolder.itemImage.setVisibility(ImageView.GONE);

					if (classStyle.equals("grid") && !imageSameControl) {
						// A grid item with a name but no image shows the name centred on a light
						// grey background instead.
						viewHolder.itemName.setGravity(Gravity.CENTER);
						viewHolder.itemName.setBackgroundColor(0xffe5e5e5);
					}
				}
			}

			itemString = (String)mData.get(position).get("info");
			if (!TextUtils.isEmpty(itemString) && viewHolder.itemInfo != null) {
				viewHolder.itemInfo.setText(itemString);
				viewHolder.itemInfo.setVisibility(View.VISIBLE);
			}
			else {
				if (viewHolder.itemInfo != null) {
					viewHolder.itemInfo.setVisibility(View.GONE);
				}
			}

			itemString = (String)mData.get(position).get("title");
			if (!TextUtils.isEmpty(itemString) && viewHolder.itemTitle != null) { 
				viewHolder.itemTitle.setText(itemString);
				viewHolder.itemTitle.setVisibility(View.VISIBLE);
			}
			else {
				if (viewHolder.itemTitle != null) {
					viewHolder.itemTitle.setVisibility(View.GONE);
				}
			}

			itemString = (String)mData.get(position).get("description");
			if (!TextUtils.isEmpty(itemString) && viewHolder.itemDescription != null) { 
				viewHolder.itemDescription.setText(itemString);
				viewHolder.itemDescription.setVisibility(View.VISIBLE);
			}
			else {
				if (viewHolder.itemDescription != null) {
					viewHolder.itemDescription.setVisibility(View.GONE);
				}
			}

			return convertView;
		}

		private NavigatorPanel getPanel() {
			// Gives the click listeners the outer panel, so they check its current context and
			// listener at click time.
			return NavigatorPanel.this;
		}
	}

	/**
	 * Cached child views of one item plus the URL, label and position of the item it currently
	 * shows. getView overwrites these on every bind.
	 */
	public final class ViewHolder {
		public ImageButton itemImage;
		public TextView itemName;
		public TextView itemInfo;
		public TextView itemTitle;
		public TextView itemDescription;
		public String itemUrl;
		public String widgit;
		public int position;
	}

	/**
	 * Fetches one remote image in the background, stores it in the shared cache, and then shows it
	 * on the button. When a column width was given, it also resizes the button to keep the aspect
	 * ratio.
	 */
	private final class UpdateImageButtonTask extends AsyncTask<String, Void, String> {
		private ImageButton imageButton;
		private int columnWidth;

		public UpdateImageButtonTask(ImageButton button, int width) {
			imageButton = button;
			columnWidth = width;
		}

		@Override
		protected String doInBackground(String... url) {
			if (TextUtils.isEmpty(url[0])) {
				return null;
			}
			Bitmap bitmap = null;

			try{
				CnUpdateService updateService = CnUpdateService.getInstance();
				bitmap = updateService.getImageData(url[0]);
				if (bitmap != null) {
					mContentImages.put(url[0], bitmap);
				}
			}
			catch(Exception e){
				Log.e("GeckoNavigatorPanel", "Get image data :" , e);
				// Returning null on failure makes onPostExecute return without touching the
				// button.
				url[0] = null;
			}
			return url[0];
		}

		@Override
		protected void onPostExecute(String url) {
			// The URL is missing from the cache when getImageData returned null, so the
			// placeholder stays.
			if (TextUtils.isEmpty(url) || !mContentImages.containsKey(url)
					|| imageButton == null) {
				return;
			}

			Bitmap bitmap = mContentImages.get(url);
			imageButton.setImageBitmap(bitmap);

			if (columnWidth > 0) {
				ViewGroup.LayoutParams layoutParams = imageButton.getLayoutParams();
				// For example, a 200x100 bitmap with a column width of 300 gives a height of
				// 100*300/200 = 150.
				layoutParams.height = (int)Math.floor(bitmap.getHeight() * columnWidth / bitmap.getWidth());
				imageButton.setLayoutParams(layoutParams);
			}
		} 
	}
}
