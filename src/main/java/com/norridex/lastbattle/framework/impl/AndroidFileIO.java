/*
 * Opens read-only streams on packaged assets, and read or write streams on files in the app's
 * private files directory. Callers own every returned stream and must close it.
 */
package com.norridex.lastbattle.framework.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.content.Context;

import com.norridex.lastbattle.framework.FileIO;

/** Assets of the app, and files in its own storage. */
public class AndroidFileIO implements FileIO {
	final Context context;

	public AndroidFileIO(Context context) {
		this.context = context;
	}

	@Override
	public InputStream readAsset(String fileName) throws IOException {
		return context.getAssets().open(fileName);
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		// Throws FileNotFoundException, a subclass of IOException, when the file does not exist.
		return new FileInputStream(new File(context.getFilesDir(), fileName));
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		// Creates the file, or truncates an existing one to empty.
		return new FileOutputStream(new File(context.getFilesDir(), fileName));
	}
}
