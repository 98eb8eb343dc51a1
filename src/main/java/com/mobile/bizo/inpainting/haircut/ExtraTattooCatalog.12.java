package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hair style catalog entries kept in InpaintingStorage form. The only builder here returns the
 * female bangs set.
 */
public class ExtraTattooCatalog extends InpaintingStorage {
  // Builds the female bangs style entries, each backed by a file in the given directory.
  private List<AdStateListener> createFemaleBangsStyles(File dir) {
    // A new list is built on every call, so each caller gets its own list and changes to it do not
    // reach other callers. Creating a java.io.File does not touch the disk, so entries are built
    // even when their files are absent from dir.
    List<AdStateListener> res = new ArrayList<AdStateListener>();

    // Every entry follows the same rule: the file name is the id plus ".webp", and both URLs end
    // with that same file name. The id also ends with a three-digit sequence number (000 here)
    // that matches the entry's place in the list. The keyword list is the description split into
    // lowercase words, with commas and hyphens dropped, so "long layered hair" becomes "long",
    // "layered", "hair". Keep the id, the local file name and both URL tails equal when adding or
    // renaming an entry, or the local file and the remote copies will name different images.
    res.add(new FilePicture(new File(dir, "20260416T415781bangsfemale000.webp"), "20260416T415781bangsfemale000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T415781bangsfemale000.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T415781bangsfemale000.webp", "ea76297796b6cdcc8408f2fba0b8e286", "soft curtain bangs, long layered hair, natural brown color, light volume", "", Arrays.asList(new String[] { "soft", "curtain", "bangs", "long", "layered", "hair", "natural", "brown", "color", "light", "volume" })));
    // Hyphenated words become separate keywords, so "shoulder-length" gives "shoulder" and
    // "length".
    res.add(new FilePicture(new File(dir, "20260416T448662bangsfemale001.webp"), "20260416T448662bangsfemale001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T448662bangsfemale001.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T448662bangsfemale001.webp", "72dbb1e6c62f5599d4909214967eadfe", "wispy bangs, shoulder-length wavy hair, warm blonde tone", "", Arrays.asList(new String[] { "wispy", "bangs", "shoulder", "length", "wavy", "hair", "warm", "blonde", "tone" })));
    res.add(new FilePicture(new File(dir, "20260416T631244bangsfemale002.webp"), "20260416T631244bangsfemale002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T631244bangsfemale002.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T631244bangsfemale002.webp", "08bc083b1d3b48a3d276003f9417183b", "full thick bangs, long voluminous curls, dark chocolate brown", "", Arrays.asList(new String[] { "full", "thick", "bangs", "long", "voluminous", "curls", "dark", "chocolate", "brown" })));
    res.add(new FilePicture(new File(dir, "20260416T881769bangsfemale003.webp"), "20260416T881769bangsfemale003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T881769bangsfemale003.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T881769bangsfemale003.webp", "741cf7b2894a2d4bbba6e830f0b0d7e0", "curtain bangs, medium-length layered hair, ash blonde balayage", "", Arrays.asList(new String[] { "curtain", "bangs", "medium", "length", "layered", "hair", "ash", "blonde", "balayage" })));
    res.add(new FilePicture(new File(dir, "20260416T652858bangsfemale004.webp"), "20260416T652858bangsfemale004", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T652858bangsfemale004.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T652858bangsfemale004.webp", "0ba709ccba2004f28e3c34e901aa7033", "short blunt bangs, chin-length bob, platinum blonde", "", Arrays.asList(new String[] { "short", "blunt", "bangs", "chin", "length", "bob", "platinum", "blonde" })));
    res.add(new FilePicture(new File(dir, "20260416T782172bangsfemale005.webp"), "20260416T782172bangsfemale005", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T782172bangsfemale005.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T782172bangsfemale005.webp", "d30de971ca71bb268211e1070313ce05", "soft side-swept bangs, long straight hair, light caramel brown", "", Arrays.asList(new String[] { "soft", "side", "swept", "bangs", "long", "straight", "hair", "light", "caramel", "brown" })));
    // Keywords are lowercased even where the description capitalises a word, so "Korean-style"
    // gives "korean" and "style".
    res.add(new FilePicture(new File(dir, "20260416T687302bangsfemale006.webp"), "20260416T687302bangsfemale006", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T687302bangsfemale006.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T687302bangsfemale006.webp", "ca1401be2c276d7e35f0db637f7389a4", "airy Korean-style see-through bangs, long silky hair, dark brown", "", Arrays.asList(new String[] { "airy", "korean", "style", "see", "through", "bangs", "long", "silky", "hair", "dark", "brown" })));
    res.add(new FilePicture(new File(dir, "20260416T039776bangsfemale007.webp"), "20260416T039776bangsfemale007", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T039776bangsfemale007.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T039776bangsfemale007.webp", "ea6c04b81897e6a00693f031804d9fb9", "textured bangs, messy shoulder-length waves, natural brunette", "", Arrays.asList(new String[] { "textured", "bangs", "messy", "shoulder", "length", "waves", "natural", "brunette" })));
    // Not every description word becomes a keyword: "with" in "deep black with shine" is left out,
    // so the list ends "deep", "black", "shine".
    res.add(new FilePicture(new File(dir, "20260416T331549bangsfemale008.webp"), "20260416T331549bangsfemale008", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T331549bangsfemale008.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T331549bangsfemale008.webp", "ecd0b976d1cc09cb40b7f13fafbf5121", "heavy straight bangs, long glossy hair, deep black with shine", "", Arrays.asList(new String[] { "heavy", "straight", "bangs", "long", "glossy", "hair", "deep", "black", "shine" })));
    // The timestamp part of the ids does not follow list order (000534 here comes after 331549 in
    // entry 008). Only the trailing three-digit number runs in sequence.
    res.add(new FilePicture(new File(dir, "20260416T000534bangsfemale009.webp"), "20260416T000534bangsfemale009", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T000534bangsfemale009.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T000534bangsfemale009.webp", "2162010797dd6907490b23a1fd070d98", "curtain bangs, long beach waves, sun-kissed blonde", "", Arrays.asList(new String[] { "curtain", "bangs", "long", "beach", "waves", "sun", "kissed", "blonde" })));
    res.add(new FilePicture(new File(dir, "20260416T340091bangsfemale010.webp"), "20260416T340091bangsfemale010", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T340091bangsfemale010.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T340091bangsfemale010.webp", "3c43a79a3c11a78038426d2ac3843e14", "choppy bangs, short layered bob, copper red", "", Arrays.asList(new String[] { "choppy", "bangs", "short", "layered", "bob", "copper", "red" })));
    res.add(new FilePicture(new File(dir, "20260416T764966bangsfemale011.webp"), "20260416T764966bangsfemale011", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T764966bangsfemale011.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T764966bangsfemale011.webp", "59ca5b1d7939c434c8c9731003ce1cd6", "wispy bangs, long straight hair, soft pastel pink", "", Arrays.asList(new String[] { "wispy", "bangs", "long", "straight", "hair", "soft", "pastel", "pink" })));
    res.add(new FilePicture(new File(dir, "20260416T944311bangsfemale012.webp"), "20260416T944311bangsfemale012", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T944311bangsfemale012.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T944311bangsfemale012.webp", "09096b7afd71297e2b8aa06edc92e141", "thick rounded bangs, medium-length voluminous hair, dark auburn", "", Arrays.asList(new String[] { "thick", "rounded", "bangs", "medium", "length", "voluminous", "hair", "dark", "auburn" })));
    res.add(new FilePicture(new File(dir, "20260416T601268bangsfemale013.webp"), "20260416T601268bangsfemale013", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T601268bangsfemale013.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T601268bangsfemale013.webp", "c312e799e63f90f35c06c44147f78a1d", "side curtain bangs, long layered hair, cool ash brown", "", Arrays.asList(new String[] { "side", "curtain", "bangs", "long", "layered", "hair", "cool", "ash", "brown" })));
    res.add(new FilePicture(new File(dir, "20260416T719960bangsfemale014.webp"), "20260416T719960bangsfemale014", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T719960bangsfemale014.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T719960bangsfemale014.webp", "60b615653513a05c326f1b92e5803a77", "baby bangs, long straight hair, platinum icy blonde", "", Arrays.asList(new String[] { "baby", "bangs", "long", "straight", "hair", "platinum", "icy", "blonde" })));
    // "straight" appears twice in this keyword list because the description uses it twice.
    // Duplicates are kept as written.
    res.add(new FilePicture(new File(dir, "20260416T632623bangsfemale015.webp"), "20260416T632623bangsfemale015", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T632623bangsfemale015.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T632623bangsfemale015.webp", "ceb14312b25645c4a179b3bb0e794544", "classic blunt bangs, straight across forehead, medium-length straight hair, natural brown", "", Arrays.asList(new String[] { "classic", "blunt", "bangs", "straight", "across", "forehead", "medium", "length", "straight", "hair", "natural", "brown" })));
    res.add(new FilePicture(new File(dir, "20260416T724459bangsfemale016.webp"), "20260416T724459bangsfemale016", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T724459bangsfemale016.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T724459bangsfemale016.webp", "dd580187927ce2c92cc7f8f2c697a56d", "curtain bangs, long layered hair, natural volume, dark blonde", "", Arrays.asList(new String[] { "curtain", "bangs", "long", "layered", "hair", "natural", "volume", "dark", "blonde" })));
    res.add(new FilePicture(new File(dir, "20260416T289680bangsfemale017.webp"), "20260416T289680bangsfemale017", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T289680bangsfemale017.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T289680bangsfemale017.webp", "6e6cda96d912eda609ebf7d4a8d1a1fe", "wispy bangs, shoulder-length wavy hair, soft texture, warm brown", "", Arrays.asList(new String[] { "wispy", "bangs", "shoulder", "length", "wavy", "hair", "soft", "texture", "warm", "brown" })));
    res.add(new FilePicture(new File(dir, "20260416T884275bangsfemale018.webp"), "20260416T884275bangsfemale018", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T884275bangsfemale018.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260416T884275bangsfemale018.webp", "49188e35cad6565c594a97ef6fc82f4f", "blunt bangs, long sleek straight hair, high shine, deep black", "", Arrays.asList(new String[] { "blunt", "bangs", "long", "sleek", "straight", "hair", "high", "shine", "deep", "black" })));

    // Holds 19 entries, 000 to 018, in the order they were added. This method never returns an
    // empty list.
    return res;
  }
}
