package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Builds the list of extra tattoo entries for a folder of WebP images.
public class ExtraTattooCatalog extends InpaintingStorage {
	
	/**
	 * Returns one entry per image in a fixed order, and that order is the order callers see. The
	 * entries are FilePicture objects, so FilePicture must stay assignable to AdStateListener for
	 * this to compile. Each call builds new objects and a new list. A caller may change or sort
	 * the result without affecting later calls.
	 */
	private List<AdStateListener> createExtraTattoos(File storage) {
		// ArrayList keeps insertion order, so moving an entry below changes its position in the
		// returned list. The capacity grows on its own, so adding or removing entries needs no
		// other change.
		List<AdStateListener> fileList = new ArrayList<>();

		// One variable is reused for every entry. Each add stores the reference to a newly built
		// object, so reassigning it afterwards leaves the entries already in the list untouched.
		FilePicture pict;
		
		// Each entry repeats its base name in four places: the local file name, the id string, and
		// the tail of both URLs. The local file is resolved inside storage as the base name plus
		// ".webp". Renaming one of these without the others makes the local file and the remote
		// copies disagree. Creating a File here never touches the disk, so a missing image is not
		// noticed at this point. If storage is null, Java treats the name as a plain path, and it
		// resolves against the working directory.
		pict = new FilePicture(new File(storage, "20231220T060603black003.webp"),"20231220T060603black003", true,  69,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603black003.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603black003.webp", "7422e456a6b6ce66d195963bf5c9f212", "Black to grey ombre nails, for a chic, modern look with an edge.", "",  Arrays.asList("black", "grey", "ombre", "nails", "chic", "modern", "look", "edge"));
		fileList.add(pict);
		
		// Entries with the same prefix share the same description and keyword values, but each
		// call to Arrays.asList makes its own list. Editing one entry's keywords does not change
		// its siblings. The suffixes are written out by hand and have gaps, as here where 000 is
		// absent. Nothing derives them from a counter, so a missing number is not filled in.
		pict = new FilePicture(new File(storage, "20231220T060603cooltoned001.webp"),"20231220T060603cooltoned001", true,  30,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603cooltoned001.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603cooltoned001.webp", "d2b08c25442006b020dc9e7708d92746", "Cool-toned ombre from icy blue at the base to a frosty white tip, perfect for winter.", "",  Arrays.asList("cool", "toned", "ombre", "icy", "blue", "base", "frosty", "white", "tip", "perfect", "winter"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603cooltoned002.webp"),"20231220T060603cooltoned002", true,  45,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603cooltoned002.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603cooltoned002.webp", "0bb454c2c0ef472e61fc111546354605", "Cool-toned ombre from icy blue at the base to a frosty white tip, perfect for winter.", "",  Arrays.asList("cool", "toned", "ombre", "icy", "blue", "base", "frosty", "white", "tip", "perfect", "winter"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603cooltoned003.webp"),"20231220T060603cooltoned003", true,  8,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603cooltoned003.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603cooltoned003.webp", "fcdc13a2b507f0b8c9ed3ac2c2f17761", "Cool-toned ombre from icy blue at the base to a frosty white tip, perfect for winter.", "",  Arrays.asList("cool", "toned", "ombre", "icy", "blue", "base", "frosty", "white", "tip", "perfect", "winter"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603elegant000.webp"),"20231220T060603elegant000", true,  137,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603elegant000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603elegant000.webp", "b5b73f46842eb7d853645d8716a785bc", "Elegant nude to white ombre, perfect for a sophisticated, understated look.", "",  Arrays.asList("elegant", "nude", "white", "ombre", "perfect", "sophisticated", "understated", "look"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603elegant002.webp"),"20231220T060603elegant002", true,  27,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603elegant002.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603elegant002.webp", "c47bf74e57e7607e79e45484e9d15b37", "Elegant nude to white ombre, perfect for a sophisticated, understated look.", "",  Arrays.asList("elegant", "nude", "white", "ombre", "perfect", "sophisticated", "understated", "look"));
		fileList.add(pict);
		
		// The integer after the first true differs from entry to entry, and zero appears on
		// several entries. It is passed through as written, with no range check in this method.
		pict = new FilePicture(new File(storage, "20231220T060603glitter000.webp"),"20231220T060603glitter000", true,  0,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603glitter000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603glitter000.webp", "76f5f54bc3f46fc490253ee169867c7a", "Glitter ombre nails, starting with a solid silver base and fading into a clear, sparkling tip.", "",  Arrays.asList("glitter", "ombre", "nails", "starting", "solid", "silver", "base", "fading", "into", "clear", "sparkling", "tip"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603glitter001.webp"),"20231220T060603glitter001", true,  15,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603glitter001.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603glitter001.webp", "082b500fdb88d9b2618333f4aac594d4", "Glitter ombre nails, starting with a solid silver base and fading into a clear, sparkling tip.", "",  Arrays.asList("glitter", "ombre", "nails", "starting", "solid", "silver", "base", "fading", "into", "clear", "sparkling", "tip"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603glitter002.webp"),"20231220T060603glitter002", true,  1,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603glitter002.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603glitter002.webp", "c72db09b158eea23ea88e5d94c3b2f80", "Glitter ombre nails, starting with a solid silver base and fading into a clear, sparkling tip.", "",  Arrays.asList("glitter", "ombre", "nails", "starting", "solid", "silver", "base", "fading", "into", "clear", "sparkling", "tip"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603glitter003.webp"),"20231220T060603glitter003", true,  0,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603glitter003.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603glitter003.webp", "5f8a962c05226b1ea94012cf26550d4b", "Glitter ombre nails, starting with a solid silver base and fading into a clear, sparkling tip.", "",  Arrays.asList("glitter", "ombre", "nails", "starting", "solid", "silver", "base", "fading", "into", "clear", "sparkling", "tip"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603mint000.webp"),"20231220T060603mint000", true,  2,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603mint000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603mint000.webp", "ae7d34a876e51fc3205c0258a1cd46a9", "Mint to emerald green ombre nails, evoking the fresh feel of a lush forest.", "",  Arrays.asList("mint", "emerald", "green", "ombre", "nails", "evoking", "fresh", "feel", "lush", "forest"));
		fileList.add(pict);
		
		// Keyword lists are taken verbatim. Duplicates such as "blue", which appears twice here,
		// are kept rather than merged. Arrays.asList gives a fixed-size list: replacing an element
		// works, but adding or removing one later throws UnsupportedOperationException.
		pict = new FilePicture(new File(storage, "20231220T060603oceaninspire001.webp"),"20231220T060603oceaninspire001", true,  0,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603oceaninspire001.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603oceaninspire001.webp", "f5a82f65c25f9712d7a25c3758fb6681", "Ocean-inspired ombre transitioning from a deep sea blue at the base to a clear sky blue at the tips.", "",  Arrays.asList("ocean", "inspired", "ombre", "transitioning", "deep", "sea", "blue", "base", "clear", "sky", "blue", "tips"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603oceaninspire003.webp"),"20231220T060603oceaninspire003", true,  0,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603oceaninspire003.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603oceaninspire003.webp", "fa6ca22629fffb1bddbd034d80c4498f", "Ocean-inspired ombre transitioning from a deep sea blue at the base to a clear sky blue at the tips.", "",  Arrays.asList("ocean", "inspired", "ombre", "transitioning", "deep", "sea", "blue", "base", "clear", "sky", "blue", "tips"));
		fileList.add(pict);
		
		// The empty string before the keyword list is the same on every entry, and the boolean and
		// integer flags true, false, 1 also repeat on every line. Changing the meaning of any of
		// these positions means editing all 24 constructor calls.
		pict = new FilePicture(new File(storage, "20231220T060603pastel001.webp"),"20231220T060603pastel001", true,  0,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603pastel001.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603pastel001.webp", "6a2abdb41615db6e1f4541f8d5e41102", "Pastel rainbow ombre, with each nail featuring a different color blend, from purple to pink to blue.", "",  Arrays.asList("pastel", "rainbow", "ombre", "each", "nail", "featuring", "different", "color", "blend", "purple", "pink", "blue"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603pastel002.webp"),"20231220T060603pastel002", true,  1,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603pastel002.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603pastel002.webp", "61ba03caacd0bf1d1fa45db494103f41", "Pastel rainbow ombre, with each nail featuring a different color blend, from purple to pink to blue.", "",  Arrays.asList("pastel", "rainbow", "ombre", "each", "nail", "featuring", "different", "color", "blend", "purple", "pink", "blue"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603pastel003.webp"),"20231220T060603pastel003", true,  11,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603pastel003.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603pastel003.webp", "d93fb11df4ac2be5e891c21eb3db1e51", "Pastel rainbow ombre, with each nail featuring a different color blend, from purple to pink to blue.", "",  Arrays.asList("pastel", "rainbow", "ombre", "each", "nail", "featuring", "different", "color", "blend", "purple", "pink", "blue"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603soft000.webp"),"20231220T060603soft000", true,  43,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603soft000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603soft000.webp", "e4fe4a095fe29c9573daf385bdc1a248", "Soft lavender to deep violet ombre, creating a dreamy, romantic aesthetic.", "",  Arrays.asList("soft", "lavender", "deep", "violet", "ombre", "creating", "dreamy", "romantic", "aesthetic"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603soft001.webp"),"20231220T060603soft001", true,  21,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603soft001.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603soft001.webp", "ca5dd83bae7b7524323fccca585631d4", "Soft lavender to deep violet ombre, creating a dreamy, romantic aesthetic.", "",  Arrays.asList("soft", "lavender", "deep", "violet", "ombre", "creating", "dreamy", "romantic", "aesthetic"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603soft002.webp"),"20231220T060603soft002", true,  16,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603soft002.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603soft002.webp", "7bf9931738fd52f55765189c5b180272", "Soft lavender to deep violet ombre, creating a dreamy, romantic aesthetic.", "",  Arrays.asList("soft", "lavender", "deep", "violet", "ombre", "creating", "dreamy", "romantic", "aesthetic"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603soft003.webp"),"20231220T060603soft003", true,  11,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603soft003.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603soft003.webp", "8db77d2a28c9679534aba186a6ade50d", "Soft lavender to deep violet ombre, creating a dreamy, romantic aesthetic.", "",  Arrays.asList("soft", "lavender", "deep", "violet", "ombre", "creating", "dreamy", "romantic", "aesthetic"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603sunset000.webp"),"20231220T060603sunset000", true,  4,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603sunset000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603sunset000.webp", "29ec16a2bdf8f5233deae3ffe0ca1858", "Sunset ombre nails blending from a deep orange to a soft, dusky pink, reminiscent of an evening sky.", "",  Arrays.asList("sunset", "ombre", "nails", "blending", "deep", "orange", "soft", "dusky", "pink", "reminiscent", "evening", "sky"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603sunset003.webp"),"20231220T060603sunset003", true,  23,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603sunset003.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603sunset003.webp", "162fb1bddbb1adb06ad04175e343d381", "Sunset ombre nails blending from a deep orange to a soft, dusky pink, reminiscent of an evening sky.", "",  Arrays.asList("sunset", "ombre", "nails", "blending", "deep", "orange", "soft", "dusky", "pink", "reminiscent", "evening", "sky"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603vibrant001.webp"),"20231220T060603vibrant001", true,  4,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603vibrant001.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603vibrant001.webp", "4f88630c435345d4f5cb5e18a5d90198", "Vibrant summer ombre nails, blending from a bright yellow to a fiery red, like a tropical cocktail.", "",  Arrays.asList("vibrant", "summer", "ombre", "nails", "blending", "bright", "yellow", "fiery", "red", "tropical", "cocktail"));
		fileList.add(pict);
		
		pict = new FilePicture(new File(storage, "20231220T060603vibrant002.webp"),"20231220T060603vibrant002", true,  60,  true,  false, 1,  "https://cdn.example/extraTattoosWebp/20231220T060603vibrant002.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T060603vibrant002.webp", "7dc45b620dbfd311f3b559b4422efe28", "Vibrant summer ombre nails, blending from a bright yellow to a fiery red, like a tropical cocktail.", "",  Arrays.asList("vibrant", "summer", "ombre", "nails", "blending", "bright", "yellow", "fiery", "red", "tropical", "cocktail"));
		fileList.add(pict);
		
		// The list always holds exactly 24 entries, one per constructor call above. It is never
		// empty and never null, and the method does not check whether any of the files exist.
		return fileList;
	}
}
