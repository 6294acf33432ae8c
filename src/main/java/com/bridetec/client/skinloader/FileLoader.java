package com.bridetec.client.skinloader;

import com.google.common.collect.Lists;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the skin files (.png) and the sub-folders of a skin folder, each in name order. Each load
 * replaces what its list held; a folder that does not exist gives an empty list.
 */
public class FileLoader {
	/**
	 * These lists are static and shared, so screens read whatever the last load put here.
	 */
	public static List<File> skinsList = Lists.<File>newArrayList();
	public static List<File> folderList = Lists.<File>newArrayList();

	public static void loadSkins(File folder)
	{
		load(skinsList, folder.listFiles(file -> file.isFile() && file.getName().endsWith(".png")));
	}

	public static void loadFolder(File folder)
	{
		load(folderList, folder.listFiles(File::isDirectory));
	}

	private static void load(List<File> list, File[] files)
	{
		// The list is cleared first, so a folder that can't be listed leaves it empty rather than
		// stale.
		list.clear();
		if (files != null)
		{
			// File order is by path name. Whether case counts depends on the platform.
			Arrays.sort(files);
			list.addAll(Arrays.asList(files));
		}
	}
}
