/*
 * Gives the shared Universal Image Loader instance, fetched lazily, and fresh display options on
 * each call. The options show the nophoto drawable while loading, on failure and for empty URIs,
 * and cache images in memory and on disk.
 */
package com.cytero.sh.util;

import com.cytero.app.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderHelper {

	private static ImageLoader imageLoader;

	public static ImageLoader getImageLoader() {
		if (imageLoader == null) {
			imageLoader = ImageLoader.getInstance();
		}
		return imageLoader;
	}

	public static DisplayImageOptions getDisplayOptions() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.nophoto).showImageOnFail(R.drawable.nophoto)
				.showImageOnLoading(R.drawable.nophoto).cacheInMemory(true)
				.cacheOnDisk(true)
				.build();

		return options;
	}
}
