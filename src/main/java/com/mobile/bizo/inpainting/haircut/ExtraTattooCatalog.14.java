package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.FilePicture;
import com.mobile.bizo.tattoolibrary.IPictureData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Storage for the extra catalog; buildItems is private, so only this class creates these entries.
 */
public class ExtraTattooCatalog extends InpaintingStorage
{
	// Builds the extra makeup catalog entries whose image files live in the given directory.
	private List<IPictureData> buildItems(File dir)
	{
		// A new list is built on every call, so a caller changing it doesn't affect later calls,
		// and the order of the adds below is the order callers get.
		List<IPictureData> pics = new ArrayList<>();

		// Each entry repeats one name four times: the file in dir, the id, and the last path
		// segment of both URLs. For example, id 20260306T120000mk020 goes with
		// 20260306T120000mk020.webp in all three paths, so renaming one of them without the others
		// puts the local file and the downloads out of step.
		pics.add(new FilePicture(new File(dir, "20260306T120000mk020.webp"), "20260306T120000mk020", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk020.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk020.webp", "3f868c721c9eb5e1495522dde25610ec", "Soft ivory and rose-gold eyelids with seamless blending and long-wear satin skin finish.", "",  Arrays.asList(new String[] { "soft", "ivory", "rose", "gold", "eyelids", "seamless", "blending", "long", "wear", "satin", "skin", "finish" })));
		// The tags are the description split at spaces and hyphens and lower-cased, with joining
		// words like "and", "with" and "of" dropped, so "rose-gold" gives "rose" and "gold".
		pics.add(new FilePicture(new File(dir, "20260306T120000mk021.webp"), "20260306T120000mk021", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk021.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk021.webp", "41cfe94dea495c20bd5e73343c84c7d8", "Romantic peach blush with champagne highlight and delicate wispy lash definition.", "",  Arrays.asList(new String[] { "romantic", "peach", "blush", "champagne", "highlight", "delicate", "wispy", "lash", "definition" })));
		// Across all ten entries only the fourth argument and the text values differ; the boolean
		// flags and the trailing 1 are the same, so a new entry should copy them.
		pics.add(new FilePicture(new File(dir, "20260306T120000mk022.webp"), "20260306T120000mk022", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk022.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk022.webp", "661a13f4b499344f2cb646054ac19732", "Neutral pink-toned eye gradient, softly lifted liner, and elegant rose nude lips.", "",  Arrays.asList(new String[] { "neutral", "pink", "toned", "eye", "gradient", "softly", "lifted", "liner", "elegant", "rose", "nude", "lips" })));
		pics.add(new FilePicture(new File(dir, "20260306T120000mk023.webp"), "20260306T120000mk023", true, 179, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk023.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk023.webp", "7a685daf69326335768faffbba208efe", "Classic timeless glam with smooth complexion, subtle contour, and glossy blush-toned lips.", "",  Arrays.asList(new String[] { "classic", "timeless", "glam", "smooth", "complexion", "subtle", "contour", "glossy", "blush", "toned", "lips" })));
		pics.add(new FilePicture(new File(dir, "20260306T120000mk024.webp"), "20260306T120000mk024", true, 17, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk024.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk024.webp", "ec042ec8d298e6f8a8047fe5e048a86b", "Long-lasting luminous base with fine shimmer lids and balanced natural brow shaping.", "",  Arrays.asList(new String[] { "long", "lasting", "luminous", "base", "fine", "shimmer", "lids", "balanced", "natural", "brow", "shaping" })));
		pics.add(new FilePicture(new File(dir, "20260306T120000mk025.webp"), "20260306T120000mk025", true, 5, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk025.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk025.webp", "67969f1e4cedde14808d16f9c1b00bbd", "Warm taupe crease, pearl lid sheen, and soft-focus skin with gentle radiance.", "",  Arrays.asList(new String[] { "warm", "taupe", "crease", "pearl", "lid", "sheen", "soft", "focus", "skin", "gentle", "radiance" })));
		pics.add(new FilePicture(new File(dir, "20260306T120000mk026.webp"), "20260306T120000mk026", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk026.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk026.webp", "9fc19c4adeaf41a4377bb5d384802e67", "Refined bridal glow using creamy blush layers and softly defined brown lashline.", "",  Arrays.asList(new String[] { "refined", "bridal", "glow", "using", "creamy", "blush", "layers", "softly", "defined", "brown", "lashline" })));
		pics.add(new FilePicture(new File(dir, "20260306T120000mk027.webp"), "20260306T120000mk027", true, 4, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk027.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk027.webp", "97bba6f09ed97d360a00f879860b5eca", "Petal-pink monochrome palette across cheeks, lids, and lips with satin texture.", "",  Arrays.asList(new String[] { "petal", "pink", "monochrome", "palette", "across", "cheeks", "lids", "lips", "satin", "texture" })));
		pics.add(new FilePicture(new File(dir, "20260306T120000mk028.webp"), "20260306T120000mk028", true, 100, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk028.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk028.webp", "13140236c1726c2d4085cf4b15a032d4", "Elegant makeup balance of polished skin, feathered brows, and soft mauve lip stain.", "",  Arrays.asList(new String[] { "elegant", "makeup", "balance", "polished", "skin", "feathered", "brows", "soft", "mauve", "lip", "stain" })));
		pics.add(new FilePicture(new File(dir, "20260306T120000mk029.webp"), "20260306T120000mk029", true, 3, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk029.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk029.webp", "3f65bbf5eccbebf77ce60ae0b2a874ca", "Delicate candlelit effect with golden inner highlight and airy flutter-lash finish.", "",  Arrays.asList(new String[] { "delicate", "candlelit", "effect", "golden", "inner", "highlight", "airy", "flutter", "lash", "finish" })));

		// Always ten entries, whatever dir holds, because this method does not check that any of
		// the files exist.
		return pics;
	}
}
