package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingApplication;
import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;

/**
 * The haircut app: its styles are the haircut catalogue.
 */
public class HaircutApplication extends InpaintingApplication {
	@Override
	protected InpaintingStorage createStorage() {
		return new ExtraTattooCatalog(getApplicationContext());
	}
}
