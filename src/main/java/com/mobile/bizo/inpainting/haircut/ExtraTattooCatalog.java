package com.mobile.bizo.inpainting.haircut;

import android.content.Context;
import android.content.res.AssetManager;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.BlogPicture;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup.Group;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * loadLongMaleNew uses no inherited member and depends only on its argument, so it gives
 * the same entries for the same folder on every call.
 */
public class ExtraTattooCatalog extends InpaintingStorage {
    public ExtraTattooCatalog(Context context) {
        super(context);
    }

    // Builds the long male hairstyle entries, each backed by a file in the given folder.
    private List<AdStateListener> loadLongMaleNew( File extractDirectory ) {
        // A new ArrayList is built on every call, so each caller owns its 18 entries and may
        // reorder or extend them without affecting another call's result. Creating a File only
        // forms a path and does not check that the file exists. If extractDirectory is null, the
        // File constructor treats each name as a bare relative path.
        List<AdStateListener> longMaleHairstyles = new ArrayList<>();
        // Every entry follows one pattern. The local file name is the id plus ".webp", and both
        // URLs end in that same file name. Keep all three in step when adding or renaming an
        // entry, or the local path and the URLs will name different files.
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T345913longmalenew000.webp"), "20260416T345913longmalenew000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T345913longmalenew000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T345913longmalenew000.webp", "486beb881c5c85b9a439fe21e2174d94", "Pixie Cut: Extremely short hairstyle with varied lengths, longer on top for styling", "", Arrays.asList("pixie", "cut", "extremely", "short", "hairstyle", "varied", "lengths", "longer", "top", "styling")));
        // Keyword lists keep repeats: here "cherry", "red" and "bob" each appear twice. Lists from
        // Arrays.asList are fixed size, so calling add or remove on them throws
        // UnsupportedOperationException.
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T232087longmalenew001.webp"), "20260416T232087longmalenew001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T232087longmalenew001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T232087longmalenew001.webp", "bb3c7ea617f08507b3528aa2d1e1f8a9", "Cherry Red Bob: A vibrant cherry red bob cut at chin-level, offering a bold and striking", "", Arrays.asList("cherry", "red", "bob", "vibrant", "cherry", "red", "bob", "cut", "chin", "level", "offering", "bold", "striking")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T467001longmalenew002.webp"), "20260416T467001longmalenew002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T467001longmalenew002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T467001longmalenew002.webp", "ddce256d4541a41cf8329068c9ac2267", "Platinum Blonde Razor Layers: A striking platinum blonde hue on a mid-length cut with", "", Arrays.asList("platinum", "blonde", "razor", "layers", "striking", "platinum", "blonde", "hue", "mid", "length", "cut")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T120801longmalenew003.webp"), "20260416T120801longmalenew003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T120801longmalenew003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T120801longmalenew003.webp", "6e320294981f96221b3349cff3fa05dc", "Long Hair Platinum Blonde with Extreme Length: A striking platinum blonde long hairstyle, grown to", "", Arrays.asList("long", "hair", "platinum", "blonde", "extreme", "length", "striking", "platinum", "blonde", "long", "hairstyle", "grown")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T194182longmalenew004.webp"), "20260416T194182longmalenew004", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T194182longmalenew004.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T194182longmalenew004.webp", "dd0e3df8a22ef42e062f94e2c39f6cbc", "Ash Grey with Subtle Highlights: A cool ash grey long hair, enhanced with subtle", "", Arrays.asList("ash", "grey", "subtle", "highlights", "cool", "ash", "grey", "long", "hair", "enhanced", "subtle")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T179330longmalenew005.webp"), "20260416T179330longmalenew005", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T179330longmalenew005.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T179330longmalenew005.webp", "6136b18fb1c77d1560ca19fd73f38dd4", "Golden Blonde Straight Cut: A luxurious golden blonde long hairstyle, cut in a straight", "", Arrays.asList("golden", "blonde", "straight", "cut", "luxurious", "golden", "blonde", "long", "hairstyle", "cut", "straight")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T508047longmalenew006.webp"), "20260416T508047longmalenew006", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T508047longmalenew006.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T508047longmalenew006.webp", "2c3c9ea03cd76cfab425f272440775bb", "Long Hair Chocolate Brown Feathered Cut: A rich chocolate brown long hairstyle with", "", Arrays.asList("long", "hair", "chocolate", "brown", "feathered", "cut", "rich", "chocolate", "brown", "long", "hairstyle")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T052435longmalenew007.webp"), "20260416T052435longmalenew007", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T052435longmalenew007.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T052435longmalenew007.webp", "c036f8ead05afe100dc2b76a00d22aae", "Long Hair Platinum Blonde with Bold Pink Highlights: Striking platinum blonde long hair", "", Arrays.asList("long", "hair", "platinum", "blonde", "bold", "pink", "highlights", "striking", "platinum", "blonde", "long", "hair")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T171316longmalenew008.webp"), "20260416T171316longmalenew008", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T171316longmalenew008.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T171316longmalenew008.webp", "891e64bb52f70e3c02fe208fe726884e", "Chestnut Brown Long Waves with Intertwined Silk Ribbons", "", Arrays.asList("chestnut", "brown", "long", "waves", "intertwined", "silk", "ribbons")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T827035longmalenew009.webp"), "20260416T827035longmalenew009", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T827035longmalenew009.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T827035longmalenew009.webp", "454502dbb69b0344effd19795b4ca97d", "Deep Chocolate Layers with Sun-Kissed Highlights and Braided Crown", "", Arrays.asList("deep", "chocolate", "layers", "sun", "kissed", "highlights", "braided", "crown")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T584427longmalenew010.webp"), "20260416T584427longmalenew010", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T584427longmalenew010.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T584427longmalenew010.webp", "cb79434a17433eaff57f5030d66abc7d", "Golden Blonde Rapunzel-like Locks with Flower Woven Twists", "", Arrays.asList("golden", "blonde", "rapunzel", "locks", "flower", "woven", "twists")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T008448longmalenew011.webp"), "20260416T008448longmalenew011", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T008448longmalenew011.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T008448longmalenew011.webp", "23199e701800ea1b93d15a25952ce506", "[40yo][ hungarian] [long] [ Midnight Blue, Ice Blonde ] hair, Esperanza Spaldings", "", Arrays.asList("yo", "hungarian", "long", "midnight", "blue", "ice", "blonde", "hair", "esperanza", "spaldings")));
        // The escaped characters in the description appear unchanged in the keyword list, so edit
        // both together or searches on that word stop matching.
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T156299longmalenew012.webp"), "20260416T156299longmalenew012", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T156299longmalenew012.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T156299longmalenew012.webp", "cadda790d493595856c9ddd59bef9b18", "[40yo][ hungarian] [long] [ Charcoal Grey, Pastel Pink ] hair, Janelle Mon\u0102\u02c7e's Long", "", Arrays.asList("yo", "hungarian", "long", "charcoal", "grey", "pastel", "pink", "hair", "janelle", "mon\u0102\u02c7e", "s", "long")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T908603longmalenew013.webp"), "20260416T908603longmalenew013", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T908603longmalenew013.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T908603longmalenew013.webp", "3795c188b61e2f8005ba322f1821b8cf", "[40yo][ hungarian] [long] [ Maroon, Cream ] hair, Bat for Lashes' (Natasha Khan's)", "", Arrays.asList("yo", "hungarian", "long", "maroon", "cream", "hair", "bat", "lashes", "natasha", "khan", "s")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T602677longmalenew014.webp"), "20260416T602677longmalenew014", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T602677longmalenew014.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T602677longmalenew014.webp", "55731a34efac405cc14b946cf33c91f9", "[40yo][ hungarian] [long] [ Indigo, Copper ] hair, Imogen Heap's Tousled Layers [side", "", Arrays.asList("yo", "hungarian", "long", "indigo", "copper", "hair", "imogen", "heap", "s", "tousled", "layers", "side")));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T260493longmalenew015.webp"), "20260416T260493longmalenew015", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T260493longmalenew015.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T260493longmalenew015.webp", "bfdb82e7f755d65d70c8d2145ad51b77", "[40yo][ hungarian] [long] [ Chestnut Brown, Golden Blonde ] hair, Tori Amos' Fiery", "", Arrays.asList("yo", "hungarian", "long", "chestnut", "brown", "golden", "blonde", "hair", "tori", "amos", "fiery")));
        // This entry has an empty description and an empty keyword list. Arrays.asList(new
        // String[0]) gives a fixed-size list with no elements, so code that reads keywords or
        // splits the description has nothing to match here and must cope with that.
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T112392longmalenew016.webp"), "20260416T112392longmalenew016", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T112392longmalenew016.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T112392longmalenew016.webp", "94abd744e7bb43a72c4f3382ff552945", "", "", Arrays.asList(new String[0])));
        longMaleHairstyles.add(new FilePicture(new File(extractDirectory, "20260416T394085longmalenew017.webp"), "20260416T394085longmalenew017", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260416T394085longmalenew017.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260416T394085longmalenew017.webp", "c46e3c2548f355d67982ef56295c1659", "Platinum blonde long hair tied in a sleek ponytail, flowing gracefully over the shoulders, with the", "", Arrays.asList("platinum", "blonde", "long", "hair", "tied", "sleek", "ponytail", "flowing", "gracefully", "over", "shoulders")));
        // Entries come back in suffix order, from 000 to 017.
        return longMaleHairstyles;
    }

/**
 * Catalog of extra style pictures that are local WebP files. Each private builder returns one
 * themed group, with every entry built as a FilePicture and held through its AdStateListener type.
 */
    /**
     * Returns a new ArrayList on every call, so callers may change their copy without touching any
     * other group. Entries keep the order of the add calls. With a null parent, java.io.File
     * resolves each name on its own, as a relative path.
     */
    private List<AdStateListener> loadMustacheClassic(File parent) {
        List<AdStateListener> tattoos = new ArrayList<AdStateListener>();
        // Keep four values in step for every entry: the local file name, the id, and the last path
        // segment of both URLs. The file name is the id plus ".webp", so "20260306T180000ms015"
        // pairs with "20260306T180000ms015.webp" in all three places. Changing one without the
        // others makes the local file and the remote copies name different objects.
        tattoos.add(new FilePicture(new File(parent, "20260306T180000ms015.webp"), "20260306T180000ms015", true, 13, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T180000ms015.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms015.webp", "b61f127a0fd27dbdb06dec3b64724f57", "Traditional straight classic mustache with medium thickness, clean top line, and tapered corners.", "", Arrays.asList("traditional", "straight", "classic", "mustache", "medium", "thickness", "clean", "top", "line", "tapered", "corners")));
        tattoos.add(new FilePicture(new File(parent, "20260306T180000ms016.webp"), "20260306T180000ms016", true, 240, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T180000ms016.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms016.webp", "208ed4af9b9f502cacfc495e34804c73", "Full classic mustache with dense center body, gentle side thinning, and precise lip clearance.", "", Arrays.asList("full", "classic", "mustache", "dense", "center", "body", "gentle", "side", "thinning", "precise", "lip", "clearance")));
        return tattoos;
    }

    /**
     * Mustache-only group, built the same way as loadMustacheClassic, with 1 in the seventh argument.
     */
    private List<AdStateListener> loadMustacheOnly(File parent) {
        List<AdStateListener> tattoos = new ArrayList<AdStateListener>();
        // Hyphenated words are split into separate keywords. "Fine-lined" becomes "fine" and
        // "lined", and "mustache-only" becomes "mustache" and "only".
        tattoos.add(new FilePicture(new File(parent, "20260306T180000ms037.webp"), "20260306T180000ms037", true, 20, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T180000ms037.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms037.webp", "7c235cccbf04c056fb6c4bdd019204a4", "Fine-lined mustache-only style with narrow profile, soft tapering ends, and precise upper-lip definition.", "", Arrays.asList("fine", "lined", "mustache", "only", "style", "narrow", "profile", "soft", "tapering", "ends", "precise", "upper", "lip", "definition")));
        tattoos.add(new FilePicture(new File(parent, "20260306T180000ms038.webp"), "20260306T180000ms038", true, 7, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T180000ms038.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms038.webp", "97529555522285526833108da1896693", "Statement mustache-only design with broad span, textured density variation, and sharp lip clearance.", "", Arrays.asList("statement", "mustache", "only", "design", "broad", "span", "textured", "density", "variation", "sharp", "lip", "clearance")));
        return tattoos;
    }

    /**
     * This group is the only one that passes 2 as the seventh argument. Every other group passes
     * 1. A new entry should use the value of the group it joins.
     */
    private List<AdStateListener> loadMustacheVarious(File parent) {
        List<AdStateListener> tattoos = new ArrayList<AdStateListener>();
        // Number words stay in the keyword list. Here "two" is kept, while "a" and "with" are
        // dropped.
        tattoos.add(new FilePicture(new File(parent, "20260307T045428ms000.webp"), "20260307T045428ms000", true, 230, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T045428ms000.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260307T045428ms000.webp", "15b585c753378389f93a0305ade980bc", "A thick full beard with a connected mustache and two long braided goatee strands extending from the chin.", "", Arrays.asList("thick", "full", "beard", "connected", "mustache", "two", "long", "braided", "goatee", "strands", "extending", "chin")));
        tattoos.add(new FilePicture(new File(parent, "20260307T045607ms000.webp"), "20260307T045607ms000", true, 182, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T045607ms000.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260307T045607ms000.webp", "9d073fea1e76e577ede11563b334be46", "A thick, dark handlebar mustache paired with a short, well-groomed beard along the jaw and chin.", "", Arrays.asList("thick", "dark", "handlebar", "mustache", "paired", "short", "well", "groomed", "beard", "along", "jaw", "chin")));
        tattoos.add(new FilePicture(new File(parent, "20260307T045729ms000.webp"), "20260307T045729ms000", true, 62, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T045729ms000.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260307T045729ms000.webp", "5e7829d8eb3f7dcfc6924dd85f36aae4", "A styled handlebar mustache with curled tips, paired with a thin goatee and light stubble along the jaw.", "", Arrays.asList("styled", "handlebar", "mustache", "curled", "tips", "paired", "thin", "goatee", "light", "stubble", "along", "jaw")));
        // Arrays.asList keeps duplicates, so "beard" appears twice in this list because the
        // description uses it twice. The same happens with "into" in the next entry. Anything that
        // counts or weights keywords will see both copies.
        tattoos.add(new FilePicture(new File(parent, "20260307T050047ms000.webp"), "20260307T050047ms000", true, 10, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T050047ms000.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260307T050047ms000.webp", "dca36d1fd61c9aec44cca5cd43e30466", "A long, thick full beard with a dense natural shape, paired with a heavy mustache that blends into the beard.", "", Arrays.asList("long", "thick", "full", "beard", "dense", "natural", "shape", "paired", "heavy", "mustache", "blends", "into", "beard")));
        tattoos.add(new FilePicture(new File(parent, "20260307T050228ms000.webp"), "20260307T050228ms000", true, 24, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T050228ms000.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260307T050228ms000.webp", "722dadaa507b8eb47a83b43b05b1805f", "An extremely long, thick beard styled into multiple large curled loops with a full mustache integrated into the elaborate shape.", "", Arrays.asList("extremely", "long", "thick", "beard", "styled", "into", "multiple", "large", "curled", "loops", "full", "mustache", "integrated", "into", "elaborate", "shape")));
        tattoos.add(new FilePicture(new File(parent, "20260307T050442ms000.webp"), "20260307T050442ms000", true, 52, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T050442ms000.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260307T050442ms000.webp", "27e49fef3bc6bee7247d968f7764b472", "A thick horseshoe mustache paired with a small pointed soul patch on the chin.", "", Arrays.asList("thick", "horseshoe", "mustache", "paired", "small", "pointed", "soul", "patch", "chin")));
        tattoos.add(new FilePicture(new File(parent, "20260307T050610ms000.webp"), "20260307T050610ms000", true, 54, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T050610ms000.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260307T050610ms000.webp", "3b4efe2d687bbf66945b5f95b65008be", "A neatly trimmed goatee with a connected mustache and a clean-shaven jawline.", "", Arrays.asList("neatly", "trimmed", "goatee", "connected", "mustache", "clean", "shaven", "jawline")));
        return tattoos;
    }

    /**
     * Basic makeup group. Its ids use the "mk" series, which loadNudeMakeup continues from
     * "mk051".
     */
    private List<AdStateListener> loadNaturalMakeup(File parent) {
        List<AdStateListener> tattoos = new ArrayList<AdStateListener>();
        // Arrays.asList returns a fixed-size list backed by its array. Code that receives the
        // keywords can replace elements but cannot add or remove any, or it throws
        // UnsupportedOperationException.
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk000.webp"), "20260306T120000mk000", true, 10, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk000.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk000.webp", "20c7dfe1248efc0ddf5d17526f896212", "Sheer skin tint finish with softly diffused peach blush and brushed natural brows.", "", Arrays.asList("sheer", "skin", "tint", "finish", "softly", "diffused", "peach", "blush", "brushed", "natural", "brows")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk001.webp"), "20260306T120000mk001", true, 15, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk001.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk001.webp", "ebd52e536bd463aa8e2594b53421b0d3", "Lightweight satin base with subtle taupe contour and a transparent rosy lip tint.", "", Arrays.asList("lightweight", "satin", "base", "subtle", "taupe", "contour", "transparent", "rosy", "lip", "tint")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk002.webp"), "20260306T120000mk002", true, 63, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk002.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk002.webp", "a1ea76b29e8f351ce980642a64fb9a55", "Fresh dewy complexion, champagne inner-corner highlight, and barely-there brown mascara.", "", Arrays.asList("fresh", "dewy", "complexion", "champagne", "inner", "corner", "highlight", "barely", "there", "brown", "mascara")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk004.webp"), "20260306T120000mk004", true, 42, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk004.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk004.webp", "e6c326dff5acb62acd6ee033a39094be", "Neutral matte base with gentle bronzer, muted apricot cheeks, and natural lash definition.", "", Arrays.asList("neutral", "matte", "base", "gentle", "bronzer", "muted", "apricot", "cheeks", "natural", "lash", "definition")));
        // The keywords here are not a plain split of the description. "Skin-like" yields only
        // "skin", and "like" is left out. Edit the list by hand to match the description rather
        // than assuming it is generated.
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk005.webp"), "20260306T120000mk005", true, 59, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk005.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk005.webp", "7e2add244aae43d7b620c4040c503ca0", "Skin-like foundation, soft caramel crease shading, and a hydrated balm-style lip finish.", "", Arrays.asList("skin", "foundation", "soft", "caramel", "crease", "shading", "hydrated", "balm", "style", "lip", "finish")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk006.webp"), "20260306T120000mk006", true, 26, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk006.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk006.webp", "abe0cf368d483a563ab45e7d3f8b9a73", "Minimal spot-concealed complexion with warm nude blush and softly smudged tightline.", "", Arrays.asList("minimal", "spot", "concealed", "complexion", "warm", "nude", "blush", "softly", "smudged", "tightline")));
        // "earth-tone tones" yields both "tone" and "tones". The two are not merged, so both stay
        // as separate keywords.
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk008.webp"), "20260306T120000mk008", true, 36, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk008.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk008.webp", "c0ede3c2041dd704e9b1859f3489b086", "Balanced natural glow, light brown lashline shadow, and softly blended earth-tone tones.", "", Arrays.asList("balanced", "natural", "glow", "light", "brown", "lashline", "shadow", "softly", "blended", "earth", "tone", "tones")));
        return tattoos;
    }

    /**
     * Neutral makeup group, built the same way as loadNaturalMakeup. Ids must stay unique across
     * all groups because each id also names its file under the shared parent directory.
     */
    private List<AdStateListener> loadNudeMakeup(File parent) {
        List<AdStateListener> tattoos = new ArrayList<AdStateListener>();
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk051.webp"), "20260306T120000mk051", true, 26, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk051.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk051.webp", "b232671ec14ecf6f624c5067b56f1480", "Muted caramel eye contour with neutral blush and velvety latte-toned lip color.", "", Arrays.asList("muted", "caramel", "eye", "contour", "neutral", "blush", "velvety", "latte", "toned", "lip", "color")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk052.webp"), "20260306T120000mk052", true, 8, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk052.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk052.webp", "90482052c2b55076f2369f20236df31d", "Taupe-brown definition around eyes and understated satin nude lip finish.", "", Arrays.asList("taupe", "brown", "definition", "around", "eyes", "understated", "satin", "nude", "lip", "finish")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk053.webp"), "20260306T120000mk053", true, 3, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk053.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk053.webp", "c5a9f9a7397e9cc32e6f986d74ab1602", "Warm sand gradient on lids with subtle bronzer and soft beige gloss.", "", Arrays.asList("warm", "sand", "gradient", "lids", "subtle", "bronzer", "soft", "beige", "gloss")));
        // "toned-down" splits into "toned" and "down", and "Barely-there" splits into "barely" and
        // "there". Keep that split when editing, so that the keywords match the other entries.
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk054.webp"), "20260306T120000mk054", true, 3, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk054.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk054.webp", "5959f497b4cfd3c527603d02f29e2333", "Barely-there neutral glam with cinnamon crease depth and toned-down rosy nude lips.", "", Arrays.asList("barely", "there", "neutral", "glam", "cinnamon", "crease", "depth", "toned", "down", "rosy", "nude", "lips")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk055.webp"), "20260306T120000mk055", true, 20, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk055.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk055.webp", "81bb00e14c2984a63c9120f0c0875750", "Balanced nude makeup using biscuit shades, soft contour, and natural sheen.", "", Arrays.asList("balanced", "nude", "makeup", "using", "biscuit", "shades", "soft", "contour", "natural", "sheen")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk056.webp"), "20260306T120000mk056", true, 2, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk056.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk056.webp", "bf316f8f91a1cde7248acf1686c3c337", "Earthy matte palette with gentle lashline smudge and polished nude mouth.", "", Arrays.asList("earthy", "matte", "palette", "gentle", "lashline", "smudge", "polished", "nude", "mouth")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk057.webp"), "20260306T120000mk057", true, 33, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk057.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk057.webp", "799e900a893fe79fa7423d398bd829ca", "Dusty beige and cocoa blend with blurred lip edge in neutral pink-brown.", "", Arrays.asList("dusty", "beige", "cocoa", "blend", "blurred", "lip", "edge", "neutral", "pink", "brown")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk058.webp"), "20260306T120000mk058", true, 68, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk058.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk058.webp", "b34d902758b6c1819a5a84abade506b2", "Creamy neutral complexion styling with understated peach-brown monochrome tones.", "", Arrays.asList("creamy", "neutral", "complexion", "styling", "understated", "peach", "brown", "monochrome", "tones")));
        tattoos.add(new FilePicture(new File(parent, "20260306T120000mk059.webp"), "20260306T120000mk059", true, 2, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk059.webp", "https://storage.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk059.webp", "69a73c1d41817811cf90d11892c2d69e", "Soft sculpted nude look with warm taupe eyes and smooth almond-beige lips.", "", Arrays.asList("soft", "sculpted", "nude", "look", "warm", "taupe", "eyes", "smooth", "almond", "beige", "lips")));
        return tattoos;
    }

// Builds the list of extra tattoo entries for a folder of WebP images.
	
	/**
	 * Returns one entry per image in a fixed order, and that order is the order callers see. The
	 * entries are FilePicture objects, so FilePicture must stay assignable to AdStateListener for
	 * this to compile. Each call builds new objects and a new list. A caller may change or sort
	 * the result without affecting later calls.
	 */
	private List<AdStateListener> loadOmbre(File storage) {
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

/**
 * Holds the fixed catalog of extra tattoo pictures. Building it only creates File paths and
 * strings, so it never touches disk or network and never checks that a file exists.
 */

    // Lists the extra tattoo pictures expected in the given directory, with their download sources.
    private List<AdStateListener> loadOtherNails(File extraTattoosDir) {
        // A new ArrayList is built on every call, so callers get their own mutable list in
        // insertion order. Changing one returned list does not affect later calls.
        List<AdStateListener> pictures = new ArrayList<AdStateListener>();
        // Every entry keeps four names in step: the file name is the id plus ".webp", and both
        // URLs end in that same file name, differing only in host and path prefix. Renaming an
        // entry means changing all four together. This first entry is the only one that passes 0
        // as the seventh argument; every other entry passes 1.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749black000.webp"), "20231220T062749black000", true, 0, true, false, 0, "https://cdn.example/extraTattoosWebp/20231220T062749black000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749black000.webp", "16466eca3ffbb183ca427a47fa79ec4a", "Black and white negative space stripes, offering a modern, graphic art-inspired look.", "", Arrays.asList("black", "white", "negative", "space", "stripes", "offering", "modern", "graphic", "art", "inspired", "look")));
        // The fourth argument is 0 for most entries and nonzero for a few (15 here, and 19, 3, 5,
        // 23, 6, 8 or 1 further down). It is set per entry and does not follow the name or the
        // order.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749delicate000.webp"), "20231220T062749delicate000", true, 15, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749delicate000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749delicate000.webp", "e8ced044fc52cf93f9cc0dcba1baf7f8", "Delicate lace patterns in black or white, with the intricate details highlighting the negative space.", "", Arrays.asList("delicate", "lace", "patterns", "black", "white", "intricate", "details", "highlighting", "negative", "space")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749glitter000.webp"), "20231220T062749glitter000", true, 19, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749glitter000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749glitter000.webp", "51eb5830bde69e220473f487bc5667bd", "Glitter outlines with negative space inside, creating a sparkling frame for the natural nail.", "", Arrays.asList("glitter", "outlines", "negative", "space", "inside", "creating", "sparkling", "frame", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749glitter002.webp"), "20231220T062749glitter002", true, 3, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749glitter002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749glitter002.webp", "95f6ae161feaa86da8cb0a482893180e", "Glitter outlines with negative space inside, creating a sparkling frame for the natural nail.", "", Arrays.asList("glitter", "outlines", "negative", "space", "inside", "creating", "sparkling", "frame", "natural", "nail")));
        // Variants of one design (halfpainted000 to halfpainted003) share the same description and
        // keyword list. Only the file name, id, URLs and hex value tell them apart.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749halfpainted000.webp"), "20231220T062749halfpainted000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749halfpainted000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749halfpainted000.webp", "2a1708cf10ca97301100da7270e73ea6", "Half-painted nails, where the tip or base is colored and the rest is left as natural nail.", "", Arrays.asList("half", "painted", "nails", "where", "tip", "base", "colored", "rest", "left", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749halfpainted001.webp"), "20231220T062749halfpainted001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749halfpainted001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749halfpainted001.webp", "858d41d3c2b3ee7aac0f76219c8c26b7", "Half-painted nails, where the tip or base is colored and the rest is left as natural nail.", "", Arrays.asList("half", "painted", "nails", "where", "tip", "base", "colored", "rest", "left", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749halfpainted002.webp"), "20231220T062749halfpainted002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749halfpainted002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749halfpainted002.webp", "9395f9f94df2d9209fc54c363bd08a4c", "Half-painted nails, where the tip or base is colored and the rest is left as natural nail.", "", Arrays.asList("half", "painted", "nails", "where", "tip", "base", "colored", "rest", "left", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749halfpainted003.webp"), "20231220T062749halfpainted003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749halfpainted003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749halfpainted003.webp", "b4928b5fe0ed3ab49defc20c80530879", "Half-painted nails, where the tip or base is colored and the rest is left as natural nail.", "", Arrays.asList("half", "painted", "nails", "where", "tip", "base", "colored", "rest", "left", "natural", "nail")));
        // Each keyword list matches its description lowercased, split on every non-letter, with
        // short filler words dropped. For example, "V-shapes" gives "v" and "shapes", and "with",
        // "and" and "on" are left out.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative000.webp"), "20231220T062749negative000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative000.webp", "a1808e4286fd8e0e29eaadd11ee419bd", "Negative space chevron patterns, with alternating colored and clear V-shapes on each nail.", "", Arrays.asList("negative", "space", "chevron", "patterns", "alternating", "colored", "clear", "v", "shapes", "each", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative001.webp"), "20231220T062749negative001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative001.webp", "c1eb693e208c5dc63b8a38fa49f37dfd", "Negative space chevron patterns, with alternating colored and clear V-shapes on each nail.", "", Arrays.asList("negative", "space", "chevron", "patterns", "alternating", "colored", "clear", "v", "shapes", "each", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative002.webp"), "20231220T062749negative002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative002.webp", "4b123368d0e3e30ccc839be4ec577485", "Negative space chevron patterns, with alternating colored and clear V-shapes on each nail.", "", Arrays.asList("negative", "space", "chevron", "patterns", "alternating", "colored", "clear", "v", "shapes", "each", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative003.webp"), "20231220T062749negative003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative003.webp", "c020374d8f06e88a99349454336f0d7f", "Negative space chevron patterns, with alternating colored and clear V-shapes on each nail.", "", Arrays.asList("negative", "space", "chevron", "patterns", "alternating", "colored", "clear", "v", "shapes", "each", "nail")));
        // The negative series changes description partway through. Entries 000 to 003 describe
        // chevrons and 004 to 007 describe florals, so the name prefix alone does not group
        // entries by description.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative004.webp"), "20231220T062749negative004", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative004.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative004.webp", "b0cb18438359c451211d67f4664d653d", "Negative space floral patterns, where the flowers outlines are painted and the inside remains clear.", "", Arrays.asList("negative", "space", "floral", "patterns", "where", "flowers", "outlines", "painted", "inside", "remains", "clear")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative005.webp"), "20231220T062749negative005", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative005.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative005.webp", "dae00aae0bd8d78695735388a83954cc", "Negative space floral patterns, where the flowers outlines are painted and the inside remains clear.", "", Arrays.asList("negative", "space", "floral", "patterns", "where", "flowers", "outlines", "painted", "inside", "remains", "clear")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative006.webp"), "20231220T062749negative006", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative006.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative006.webp", "ddd1a296f1439a7622cbc1998290d2ee", "Negative space floral patterns, where the flowers outlines are painted and the inside remains clear.", "", Arrays.asList("negative", "space", "floral", "patterns", "where", "flowers", "outlines", "painted", "inside", "remains", "clear")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative007.webp"), "20231220T062749negative007", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative007.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative007.webp", "95764ea33b6724ec1ef7a68bee37b2e5", "Negative space floral patterns, where the flowers outlines are painted and the inside remains clear.", "", Arrays.asList("negative", "space", "floral", "patterns", "where", "flowers", "outlines", "painted", "inside", "remains", "clear")));
        // Here "like", "or", "in" and "the" are dropped from the keywords, but "set" and "against"
        // are kept. The filtering removes only very short or common words, not every
        // non-descriptive one.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749simple000.webp"), "20231220T062749simple000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749simple000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749simple000.webp", "86b0ebdda186a683b1a0993c8159d8ac", "Simple geometric shapes like triangles or circles in bright colors, set against the natural nail.", "", Arrays.asList("simple", "geometric", "shapes", "triangles", "circles", "bright", "colors", "set", "against", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749simple002.webp"), "20231220T062749simple002", true, 5, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749simple002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749simple002.webp", "07fdc57975dd1b82c6de186f484d8fd7", "Simple geometric shapes like triangles or circles in bright colors, set against the natural nail.", "", Arrays.asList("simple", "geometric", "shapes", "triangles", "circles", "bright", "colors", "set", "against", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749simple003.webp"), "20231220T062749simple003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749simple003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749simple003.webp", "88e929d16fbae918891b74b2689286f8", "Simple geometric shapes like triangles or circles in bright colors, set against the natural nail.", "", Arrays.asList("simple", "geometric", "shapes", "triangles", "circles", "bright", "colors", "set", "against", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811black000.webp"), "20231220T063811black000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811black000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811black000.webp", "6633167e67ddb26691d4db7029e726d9", "Black nails with intricate gold and silver circuit patterns, giving a high-tech, futuristic look.", "", Arrays.asList("black", "nails", "intricate", "gold", "silver", "circuit", "patterns", "giving", "high", "tech", "futuristic", "look")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811bright003.webp"), "20231220T063811bright003", true, 23, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811bright003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811bright003.webp", "722bda11efb0d58057ea475a181dc701", "Bright red base with contrasting black and white circuit designs, offering a bold and edgy aesthetic.", "", Arrays.asList("bright", "red", "base", "contrasting", "black", "white", "circuit", "designs", "offering", "bold", "edgy", "aesthetic")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811circuit000.webp"), "20231220T063811circuit000", true, 6, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811circuit000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811circuit000.webp", "fc1e9ea85c21ca24cb4325b497cf0403", "Circuit board nails with tiny, embedded LED lights that light up for an innovative, interactive design.", "", Arrays.asList("circuit", "board", "nails", "tiny", "embedded", "led", "lights", "light", "up", "innovative", "interactive", "design")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811circuit002.webp"), "20231220T063811circuit002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811circuit002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811circuit002.webp", "2603902e8a24eac768b57301e06ee157", "Circuit board nails with tiny, embedded LED lights that light up for an innovative, interactive design.", "", Arrays.asList("circuit", "board", "nails", "tiny", "embedded", "led", "lights", "light", "up", "innovative", "interactive", "design")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811clear002.webp"), "20231220T063811clear002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811clear002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811clear002.webp", "6ed0d0b7584efc87b363cb3e93ed832b", "Clear acrylic nails with miniature, hand-painted circuitry and tiny resistors sealed inside.", "", Arrays.asList("clear", "acrylic", "nails", "miniature", "hand", "painted", "circuitry", "tiny", "resistors", "sealed", "inside")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811clear003.webp"), "20231220T063811clear003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811clear003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811clear003.webp", "fb0340f059afc8877c76553eb9f0d3d2", "Clear acrylic nails with miniature, hand-painted circuitry and tiny resistors sealed inside.", "", Arrays.asList("clear", "acrylic", "nails", "miniature", "hand", "painted", "circuitry", "tiny", "resistors", "sealed", "inside")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811glossy001.webp"), "20231220T063811glossy001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811glossy001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811glossy001.webp", "1551cdbcce036c32f99ee7387b091e0c", "Glossy, dark blue base with neon green circuit lines, mimicking the glow of powered electronics.", "", Arrays.asList("glossy", "dark", "blue", "base", "neon", "green", "circuit", "lines", "mimicking", "glow", "powered", "electronics")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811glossy003.webp"), "20231220T063811glossy003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811glossy003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811glossy003.webp", "422b9c170163a21e3e3ddef952fdf0de", "Glossy, dark blue base with neon green circuit lines, mimicking the glow of powered electronics.", "", Arrays.asList("glossy", "dark", "blue", "base", "neon", "green", "circuit", "lines", "mimicking", "glow", "powered", "electronics")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811holographic001.webp"), "20231220T063811holographic001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811holographic001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811holographic001.webp", "4a38c6e21440d4bfc6f7d4831eaf59c6", "Holographic nails with a circuit pattern, creating a shimmering, multi-dimensional effect.", "", Arrays.asList("holographic", "nails", "circuit", "pattern", "creating", "shimmering", "multi", "dimensional", "effect")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811holographic003.webp"), "20231220T063811holographic003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811holographic003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811holographic003.webp", "dd5009b3a9859db9f5ff0ab5d4714c40", "Holographic nails with a circuit pattern, creating a shimmering, multi-dimensional effect.", "", Arrays.asList("holographic", "nails", "circuit", "pattern", "creating", "shimmering", "multi", "dimensional", "effect")));
        // Digits are dropped when splitting, so "3D" leaves only "d" in the keyword list. A search
        // for "3d" would not match this entry through its keywords.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811matte000.webp"), "20231220T063811matte000", true, 8, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811matte000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811matte000.webp", "0059e2a907e096b2a6889b468099bcc3", "Matte grey nails with raised, 3D circuitry designs for a tactile and visually striking effect.", "", Arrays.asList("matte", "grey", "nails", "raised", "d", "circuitry", "designs", "tactile", "visually", "striking", "effect")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811metallic002.webp"), "20231220T063811metallic002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811metallic002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811metallic002.webp", "b89830dc29aa793e2b995738d20968f3", "Metallic green base with detailed, silver microchip lines and circuits, resembling a computer motherboard.", "", Arrays.asList("metallic", "green", "base", "detailed", "silver", "microchip", "lines", "circuits", "resembling", "computer", "motherboard")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811metallic003.webp"), "20231220T063811metallic003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811metallic003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811metallic003.webp", "417b5457c860257ddf094e346dd36637", "Metallic green base with detailed, silver microchip lines and circuits, resembling a computer motherboard.", "", Arrays.asList("metallic", "green", "base", "detailed", "silver", "microchip", "lines", "circuits", "resembling", "computer", "motherboard")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811miniature001.webp"), "20231220T063811miniature001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811miniature001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811miniature001.webp", "015d24d34bc772db112f9b97f5cc8fa7", "Miniature, realistic circuit board art on each nail, complete with tiny, colorful capacitors and resistors.", "", Arrays.asList("miniature", "realistic", "circuit", "board", "art", "each", "nail", "complete", "tiny", "colorful", "capacitors", "resistors")));
        // Repeated words in the description stay repeated in the keywords: "half" and "circuit"
        // each appear twice here. Anything counting or de-duplicating keywords must expect
        // repeats.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811twotone001.webp"), "20231220T063811twotone001", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811twotone001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811twotone001.webp", "cb5654dd7dcc1b4c99acd3bad6e3f32a", "Two-tone circuit designs, with half the nail in a solid color and the other half in a contrasting circuit pattern.", "", Arrays.asList("two", "tone", "circuit", "designs", "half", "nail", "solid", "color", "other", "half", "contrasting", "circuit", "pattern")));
        // The list always holds the same entries in the same order, and the result is never empty.
        // If the directory is null, java.io.File treats each name as a bare relative path instead
        // of failing.
        return pictures;
    }


/**
 * Adds hard-coded lists of extra makeup and nail pictures on top of InpaintingStorage. Each loader
 * takes the directory the picture files are expected to sit in and only builds objects from fixed
 * values.
 */

    /**
     * Returns a new mutable ArrayList on every call, in the order the entries are added below.
     * Callers may change it without affecting later calls.
     */
    private List<AdStateListener> loadPartyMakeup(File dir) {
        List<AdStateListener> pictures = new ArrayList<>();
        // Each entry repeats its id in three places: the local file is the id plus ".webp", and
        // both URLs end in that same file name. Renaming one place without the others makes the
        // local file, the id and the remote copies disagree.
        pictures.add(new FilePicture(new File(dir, "20260306T120000mk040.webp"), "20260306T120000mk040", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk040.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk040.webp", "7f71f12d03d96258af9a12bd5ccfd8c2", "Vibrant fuchsia and tangerine blended eyelids with glitter topper and glossy lips.", "", Arrays.asList("vibrant", "fuchsia", "tangerine", "blended", "eyelids", "glitter", "topper", "glossy", "lips")));
        pictures.add(new FilePicture(new File(dir, "20260306T120000mk041.webp"), "20260306T120000mk041", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk041.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk041.webp", "48ed13eefc7a17ebd75f55be5e5320c1", "Electric teal wing with silver sparkle accents and fresh radiant cheek color.", "", Arrays.asList("electric", "teal", "wing", "silver", "sparkle", "accents", "fresh", "radiant", "cheek", "color")));
        pictures.add(new FilePicture(new File(dir, "20260306T120000mk042.webp"), "20260306T120000mk042", true, 19, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk042.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk042.webp", "7fd5999d6cb6a779e89cdab3dffeac18", "Playful disco-inspired shimmer lids, bright blush draping, and juicy coral lips.", "", Arrays.asList("playful", "disco", "inspired", "shimmer", "lids", "bright", "blush", "draping", "juicy", "coral", "lips")));
        pictures.add(new FilePicture(new File(dir, "20260306T120000mk043.webp"), "20260306T120000mk043", true, 4, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk043.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk043.webp", "d17cbd5ade097ddec3bbec1c06012df5", "Neon lilac liner with iridescent inner-corner pop and high-shine skin finish.", "", Arrays.asList("neon", "lilac", "liner", "iridescent", "inner", "corner", "pop", "high", "shine", "skin", "finish")));
        pictures.add(new FilePicture(new File(dir, "20260306T120000mk044.webp"), "20260306T120000mk044", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk044.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk044.webp", "12240b49f21535faec6a6d58546bd52c", "Colorful party glam featuring multitone eyeshadow and reflective holographic highlight.", "", Arrays.asList("colorful", "party", "glam", "featuring", "multitone", "eyeshadow", "reflective", "holographic", "highlight")));
        pictures.add(new FilePicture(new File(dir, "20260306T120000mk045.webp"), "20260306T120000mk045", true, 2, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk045.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk045.webp", "824b2481643ef3e5059a534957628b44", "Bold tinsel-like glitter sweep across lids with saturated raspberry lip tint.", "", Arrays.asList("bold", "tinsel", "glitter", "sweep", "across", "lids", "saturated", "raspberry", "lip", "tint")));
        pictures.add(new FilePicture(new File(dir, "20260306T120000mk046.webp"), "20260306T120000mk046", true, 13, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk046.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk046.webp", "7555cf42bae12a88c4e461fcc3ef72b8", "Confetti palette look with yellow-pink eye blend and luminous peach cheeks.", "", Arrays.asList("confetti", "palette", "look", "yellow", "pink", "eye", "blend", "luminous", "peach", "cheeks")));
        pictures.add(new FilePicture(new File(dir, "20260306T120000mk047.webp"), "20260306T120000mk047", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk047.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk047.webp", "91a5b8b59cd0ae676a4eaf41ba9f9e3e", "High-energy makeup style with gemstone sparkle details and glossy cherry lips.", "", Arrays.asList("high", "energy", "makeup", "style", "gemstone", "sparkle", "details", "glossy", "cherry", "lips")));
        pictures.add(new FilePicture(new File(dir, "20260306T120000mk048.webp"), "20260306T120000mk048", true, 2, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk048.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk048.webp", "8ff62646e72ffa28b5116338138cd82c", "Festival-ready color burst using aqua, magenta, and gold shimmer layering.", "", Arrays.asList("festival", "ready", "color", "burst", "using", "aqua", "magenta", "gold", "shimmer", "layering")));
        pictures.add(new FilePicture(new File(dir, "20260306T120000mk049.webp"), "20260306T120000mk049", true, 7, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk049.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk049.webp", "2deb2879230224a7c545623636e6445f", "Bright celebratory makeup with metallic accents and a lively warm blush glow.", "", Arrays.asList("bright", "celebratory", "makeup", "metallic", "accents", "lively", "warm", "blush", "glow")));
        return pictures;
    }

    /**
     * Same layout and rules as loadPartyMakeup. Here each id ends in a three-digit running
     * number, 001 and 002, rather than the mk prefix.
     */
    private List<AdStateListener> loadPolkaDot(File dir) {
        List<AdStateListener> pictures = new ArrayList<>();
        // The keywords drop "on" and "a" from the description but keep "each" and "creating", so
        // only the short joining words are removed.
        pictures.add(new FilePicture(new File(dir, "20231220T060914alternating001.webp"), "20231220T060914alternating001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T060914alternating001.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20231220T060914alternating001.webp", "9ef68a367604ceaf1294dce1b2d02cb7", "Alternating black and white polka dots on each nail, creating a striking monochromatic contrast.", "", Arrays.asList("alternating", "black", "white", "polka", "dots", "each", "nail", "creating", "striking", "monochromatic", "contrast")));
        pictures.add(new FilePicture(new File(dir, "20231220T060914bright002.webp"), "20231220T060914bright002", true, 7, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T060914bright002.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20231220T060914bright002.webp", "69c2df930422939a982bb5728cead774", "Bright yellow nails with evenly spaced, small black polka dots, reminiscent of a playful, summery pattern.", "", Arrays.asList("bright", "yellow", "nails", "evenly", "spaced", "small", "black", "polka", "dots", "reminiscent", "playful", "summery", "pattern")));
        return pictures;
    }

/**
 * Subclass of InpaintingStorage whose only member here is the private builder below. The catalogue
 * content lives entirely in code, so adding or removing a picture means editing that method.
 */
/**
 * Builds the list of downloadable extra haircut pictures stored in the given directory.
 * The first entries belong to gallery 1, the remaining ones to gallery 2.
 */
    private List<AdStateListener> loadShortMen(File cacheDir)
    {
        // Each constructor call receives a copy of this value at that moment. The order of the
        // adds, not the final value of this variable, therefore decides each entry's gallery. It
        // starts at 1, so the first block needs no assignment of its own.
        int gallery = 1;
        // A new ArrayList is created on every call and filled in insertion order. Each caller gets
        // its own list and can change it without affecting what later calls return.
        List<AdStateListener> presets = new ArrayList<AdStateListener>();
        // Each Arrays.asList call makes a new fixed-size list over its own array. Reassigning this
        // variable therefore never changes a list already handed to an earlier entry. These lists
        // throw UnsupportedOperationException on add or remove, so any later code that edits
        // keywords in place has to copy them first.
        List<String> keywords;

        // The File constructor only joins cacheDir and the name; it does not check, create or read
        // anything on disk. The list can therefore be built before any picture has been stored. If
        // cacheDir is null, java.io.File treats the name as a path relative to the working
        // directory.
        File f = new File(cacheDir, "20240124T154224short002.webp");
        // Keywords keep their order and their repeats; here "crew", "cut", "natural" and "black"
        // each appear twice. Nothing in this method removes duplicates or changes case, and every
        // word is written in lower case already. In gallery 1 each list gives the title words
        // first and then the content words of the description.
        keywords = Arrays.asList("short","hair","natural","black","crew","cut","classic","crew","cut","natural","black","offering","clean","sharp","look","minimal","maintenance","required");
        // In every entry the second argument is the file name without its ".webp" suffix, and both
        // URLs end in that same file name. A new or renamed entry has to change all four places
        // together to keep that pattern. The 32-hex-digit string is different in each entry and
        // nothing here derives it from the file, so it has to be supplied by hand with any new
        // picture. The three flags true, true, false and the empty string are the same in all 36
        // entries. Only the file, the integer, the gallery, the texts and the keywords vary.
        presets.add(new FilePicture(f, "20240124T154224short002", true, 6190, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T154224short002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T154224short002.webp", "0b47fd2f89c4690a97532cd9f8672780", "Short Hair Natural Black Crew Cut: A classic crew cut in natural black, offering a clean and sharp look with minimal maintenance required.", "",keywords));

        f = new File(cacheDir, "20240124T154224short008.webp");
        keywords = Arrays.asList("short","hair","sandy","blonde","textured","top","sandy","blonde","short","hairstyle","textured","top","added","volume","paired","neatly","trimmed","sides");
        presets.add(new FilePicture(f, "20240124T154224short008", true, 2757, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T154224short008.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T154224short008.webp", "149b343df26404254f3bd5b74bfb7163", "Short Hair Sandy Blonde Textured Top: A sandy blonde short hairstyle with a textured top for added volume, paired with neatly trimmed sides.", "",keywords));

        f = new File(cacheDir, "20240124T154224short012.webp");
        keywords = Arrays.asList("short","hair","light","chestnut","brown","ivy","league","light","chestnut","brown","ivy","league","cut","featuring","neatly","combed","top","slightly","longer","hair","front","refined","look");
        presets.add(new FilePicture(f, "20240124T154224short012", true, 1250, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T154224short012.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T154224short012.webp", "e6eeddb8515211e5a49ddc0c9913485f", "Short Hair Light Chestnut Brown Ivy League: A light chestnut brown Ivy League cut, featuring a neatly combed top with slightly longer hair at the front for a refined look.", "",keywords));

        f = new File(cacheDir, "20240124T154224short017.webp");
        keywords = Arrays.asList("short","hair","jet","black","taper","fade","sleek","jet","black","taper","fade","where","hair","gradually","shortens","top","sides","back","modern","clean","appearance");
        presets.add(new FilePicture(f, "20240124T154224short017", true, 2265, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T154224short017.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T154224short017.webp", "377e95887ec6b3d1ab8f1429362e919a", "Short Hair Jet Black Taper Fade: A sleek jet black taper fade, where the hair gradually shortens from the top to the sides and back, for a modern and clean appearance.", "",keywords));

        f = new File(cacheDir, "20240124T154224short021.webp");
        keywords = Arrays.asList("short","hair","honey","brown","side","part","honey","brown","short","hairstyle","classic","side","part","providing","timeless","professional","look");
        presets.add(new FilePicture(f, "20240124T154224short021", true, 1943, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T154224short021.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T154224short021.webp", "7db4e562d19687aef8c5e4f7308a0d87", "Short Hair Honey Brown Side Part: A honey brown short hairstyle with a classic side part, providing a timeless and professional look.", "",keywords));

        f = new File(cacheDir, "20240124T154224short028.webp");
        keywords = Arrays.asList("short","hair","auburn","red","undercut","bold","auburn","red","undercut","combining","longer","hair","top","closely","shaved","sides","trendy","edgy","look");
        presets.add(new FilePicture(f, "20240124T154224short028", true, 97, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T154224short028.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T154224short028.webp", "d99d493f73a023797bc2c0311566fe1d", "Short Hair Auburn Red Undercut: A bold auburn red undercut, combining longer hair on top with closely shaved sides for a trendy and edgy look.", "",keywords));

        f = new File(cacheDir, "20240124T154224short033.webp");
        keywords = Arrays.asList("short","hair","golden","blonde","spiky","hair","golden","blonde","spiky","hairstyle","short","textured","spikes","fun","youthful","appearance");
        presets.add(new FilePicture(f, "20240124T154224short033", true, 127, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T154224short033.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T154224short033.webp", "831be283fd2a7ab21df2c5096fe92e03", "Short Hair Golden Blonde Spiky Hair: A golden blonde spiky hairstyle, with short, textured spikes for a fun and youthful appearance.", "",keywords));

        f = new File(cacheDir, "20240124T154224short038.webp");
        keywords = Arrays.asList("short","hair","copper","brown","brushed","back","copper","brown","short","hairstyle","where","hair","brushed","back","smoothly","offering","neat","elegant","style");
        presets.add(new FilePicture(f, "20240124T154224short038", true, 46, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T154224short038.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T154224short038.webp", "9acbd1fcf4903be5dbc0ce11370a8053", "Short Hair Copper Brown Brushed Back: A copper brown short hairstyle, where the hair is brushed back smoothly, offering a neat and elegant style.", "",keywords));

        // A new name prefix starts here while gallery stays 1. The prefix of a file name plays no
        // part in which gallery the entry joins; only its position relative to the reassignment
        // below does.
        f = new File(cacheDir, "20240124T155155short002.webp");
        keywords = Arrays.asList("short","hair","natural","black","bold","geometric","cut","striking","natural","black","hairstyle","featuring","bold","geometric","shapes","angles","creating","futuristic","edgy","look");
        presets.add(new FilePicture(f, "20240124T155155short002", true, 92, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T155155short002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T155155short002.webp", "af6620dabd9f18f2c2dbcd252ea7c0f7", "Short Hair Natural Black with Bold Geometric Cut: A striking natural black hairstyle featuring bold geometric shapes and angles, creating a futuristic and edgy look.", "",keywords));

        f = new File(cacheDir, "20240124T155155short006.webp");
        keywords = Arrays.asList("short","hair","rich","chocolate","brown","mohawk","rich","chocolate","brown","mohawk","standing","tall","spiked","paired","cleanly","shaved","sides","rebellious","daring","style");
        presets.add(new FilePicture(f, "20240124T155155short006", true, 31, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T155155short006.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T155155short006.webp", "d51003dd0ec9a8395eea30a5c9180563", "Short Hair Rich Chocolate Brown Mohawk: A rich chocolate brown mohawk, standing tall and spiked, paired with cleanly shaved sides for a rebellious and daring style.", "",keywords));

        f = new File(cacheDir, "20240124T155155short012.webp");
        keywords = Arrays.asList("short","hair","light","chestnut","textured","quiff","light","chestnut","brown","hairstyle","high","textured","quiff","adds","modern","twist","classic","style");
        presets.add(new FilePicture(f, "20240124T155155short012", true, 170, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T155155short012.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T155155short012.webp", "0d973b3778bf8385c4ac432204d94438", "Short Hair Light Chestnut Textured Quiff: A light chestnut brown hairstyle with a high, textured quiff that adds a modern twist to the classic style.", "",keywords));

        f = new File(cacheDir, "20240124T155155short018.webp");
        keywords = Arrays.asList("short","hair","jet","black","asymmetrical","design","jet","black","short","haircut","featuring","asymmetrical","design","one","side","longer","than","other","offering","unique","artistic","look");
        presets.add(new FilePicture(f, "20240124T155155short018", true, 926, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T155155short018.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T155155short018.webp", "9123c05999aee2f8e0c8b59379f2ae05", "Short Hair Jet Black with Asymmetrical Design: A jet black short haircut featuring an asymmetrical design with one side longer than the other, offering a unique and artistic look.", "",keywords));

        f = new File(cacheDir, "20240124T155155short024.webp");
        keywords = Arrays.asList("short","hair","ash","brown","bowl","cut","ash","brown","bowl","cut","striking","rounded","silhouette","wraps","around","head","providing","retro","modern","vibe");
        presets.add(new FilePicture(f, "20240124T155155short024", true, 26, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T155155short024.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T155155short024.webp", "293054e3825347b1717423dcbe15687b", "Short Hair Ash Brown Bowl Cut: An ash brown bowl cut with a striking, rounded silhouette that wraps around the head, providing a retro yet modern vibe.", "",keywords));

        f = new File(cacheDir, "20240124T155155short032.webp");
        keywords = Arrays.asList("short","hair","golden","blonde","angular","fringe","golden","blonde","hairstyle","angular","sharply","cut","fringe","adds","contemporary","stylish","edge");
        presets.add(new FilePicture(f, "20240124T155155short032", true, 95, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T155155short032.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T155155short032.webp", "94efaf87505c72c9e4473c4be88200da", "Short Hair Golden Blonde with Angular Fringe: A golden blonde hairstyle with an angular, sharply cut fringe that adds a contemporary and stylish edge.", "",keywords));

        f = new File(cacheDir, "20240124T161447short000.webp");
        keywords = Arrays.asList("short","hair","jet","black","angular","cuts","sleek","jet","black","short","hairstyle","featuring","sharp","angular","cuts","geometric","lines","embodying","futuristic","aesthetic");
        presets.add(new FilePicture(f, "20240124T161447short000", true, 360, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T161447short000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T161447short000.webp", "996cc034eeec799caad3a6faf442a73a", "Short Hair Jet Black with Angular Cuts: A sleek jet black short hairstyle featuring sharp angular cuts and geometric lines, embodying a futuristic aesthetic.", "",keywords));

        f = new File(cacheDir, "20240124T161447short004.webp");
        keywords = Arrays.asList("short","hair","ash","grey","metallic","highlights","ash","grey","short","hairstyle","accented","subtle","metallic","highlights","giving","modern","tech","inspired","look");
        presets.add(new FilePicture(f, "20240124T161447short004", true, 84, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T161447short004.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T161447short004.webp", "529aa5a4498c590b555980ad50c6f9df", "Short Hair Ash Grey with Metallic Highlights: An ash grey short hairstyle accented with subtle metallic highlights, giving a modern, tech-inspired look.", "",keywords));

        // This entry has exactly the same keywords and description as the one before it. Only its
        // file name, URLs, integer and hex string set the two apart, so matching on keywords or
        // description alone finds both.
        f = new File(cacheDir, "20240124T161447short006.webp");
        keywords = Arrays.asList("short","hair","ash","grey","metallic","highlights","ash","grey","short","hairstyle","accented","subtle","metallic","highlights","giving","modern","tech","inspired","look");
        presets.add(new FilePicture(f, "20240124T161447short006", true, 112, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T161447short006.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T161447short006.webp", "175a6b80668bc256a60f0509edad4ceb", "Short Hair Ash Grey with Metallic Highlights: An ash grey short hairstyle accented with subtle metallic highlights, giving a modern, tech-inspired look.", "",keywords));

        f = new File(cacheDir, "20240124T161447short008.webp");
        keywords = Arrays.asList("short","hair","platinum","blonde","sleek","side","sweep","platinum","blonde","short","hairstyle","styled","sleek","side","sweep","clean","lines","contemporary","feel");
        presets.add(new FilePicture(f, "20240124T161447short008", true, 85, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T161447short008.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T161447short008.webp", "61edf8d3621ddfaac71eb6cf667fe94f", "Short Hair Platinum Blonde with Sleek Side Sweep: A platinum blonde short hairstyle, styled with a sleek side sweep and clean lines for a contemporary feel.", "",keywords));

        f = new File(cacheDir, "20240124T161447short012.webp");
        keywords = Arrays.asList("short","hair","natural","brown","asymmetric","design","natural","brown","short","haircut","asymmetric","design","offering","modern","twist","traditional","styles");
        presets.add(new FilePicture(f, "20240124T161447short012", true, 192, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T161447short012.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T161447short012.webp", "2cd8cfd4a118360515450c4fbf87dc5f", "Short Hair Natural Brown with Asymmetric Design: A natural brown short haircut with an asymmetric design, offering a modern twist to traditional styles.", "",keywords));

        f = new File(cacheDir, "20240124T161447short017.webp");
        keywords = Arrays.asList("short","hair","rich","auburn","structured","top","rich","auburn","short","hairstyle","structured","sculpted","top","creating","bold","avant","garde","appearance");
        presets.add(new FilePicture(f, "20240124T161447short017", true, 103, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T161447short017.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T161447short017.webp", "01337a851321d1efd033c70135ec6894", "Short Hair Rich Auburn with Structured Top: A rich auburn short hairstyle with a structured, sculpted top, creating a bold and avant-garde appearance.", "",keywords));

        f = new File(cacheDir, "20240124T161447short022.webp");
        keywords = Arrays.asList("short","hair","dark","chestnut","precision","fade","dark","chestnut","hairstyle","featuring","precision","fade","blending","seamlessly","into","more","extended","top","sophisticated","look");
        presets.add(new FilePicture(f, "20240124T161447short022", true, 600, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T161447short022.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T161447short022.webp", "8215c0e8620bdb470b4a919b77943313", "Short Hair Dark Chestnut with Precision Fade: A dark chestnut hairstyle featuring a precision fade, blending seamlessly into a more extended top for a sophisticated look.", "",keywords));

        f = new File(cacheDir, "20240124T161447short024.webp");
        keywords = Arrays.asList("short","hair","sandy","blonde","textured","quiff","sandy","blonde","short","hairstyle","textured","quiff","sharply","defined","edges","perfect","cutting","edge","look");
        presets.add(new FilePicture(f, "20240124T161447short024", true, 129, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T161447short024.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T161447short024.webp", "897d9dc4aa1fdb26aa2aaeb258e1e8ef", "Short Hair Sandy Blonde with Textured Quiff: A sandy blonde short hairstyle with a textured quiff and sharply defined edges, perfect for a cutting-edge look.", "",keywords));

        f = new File(cacheDir, "20240124T161447short035.webp");
        keywords = Arrays.asList("short","hair","charcoal","black","sleek","back","charcoal","black","short","hairstyle","combed","sleekly","back","exuding","clean","minimalist","futuristic","vibe");
        presets.add(new FilePicture(f, "20240124T161447short035", true, 43, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T161447short035.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T161447short035.webp", "e9dab4d6b32a1f36a43ab07267ecad91", "Short Hair Charcoal Black with Sleek Back: A charcoal black short hairstyle, combed sleekly back, exuding a clean, minimalist, and futuristic vibe.", "",keywords));

        f = new File(cacheDir, "20240124T161447short038.webp");
        keywords = Arrays.asList("short","hair","copper","red","architectural","layers","copper","red","short","hairstyle","architectural","layers","creating","innovative","geometric","look");
        presets.add(new FilePicture(f, "20240124T161447short038", true, 29, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T161447short038.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T161447short038.webp", "bee7c05c422e38a6118403407c161800", "Short Hair Copper Red with Architectural Layers: A copper red short hairstyle with architectural layers, creating an innovative and geometric look.", "",keywords));

        // Every entry added below this point is passed 2 and every entry above it 1, because
        // gallery is read at each constructor call. Moving a block across this line moves its
        // picture to the other gallery. With 24 entries above and 12 below, list indices 0 to 23
        // carry 1 and indices 24 to 35 carry 2.
        gallery = 2;

        f = new File(cacheDir, "20240126T115008arc000.webp");
        // Gallery 2 lists hold only the title words, without connectives such as "with" and "a".
        // The description is just the title, so these entries carry far fewer words than gallery 1
        // ones. This entry and the next share the same keywords and description as well.
        keywords = Arrays.asList("arc","shaped","undercut","textured","top");
        presets.add(new FilePicture(f, "20240126T115008arc000", true, 421, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115008arc000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115008arc000.webp", "ea258f5a64bf597edc8ddcf499d7c162", "Arc Shaped Undercut with Textured Top", "",keywords));

        f = new File(cacheDir, "20240126T115008arc001.webp");
        keywords = Arrays.asList("arc","shaped","undercut","textured","top");
        presets.add(new FilePicture(f, "20240126T115008arc001", true, 23, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115008arc001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115008arc001.webp", "c9ee25b1fc9d9d4156f7b8c031c15111", "Arc Shaped Undercut with Textured Top", "",keywords));

        f = new File(cacheDir, "20240126T115008asymmetrical002.webp");
        keywords = Arrays.asList("asymmetrical","shaved","design","natural","curls","above");
        // Zero is passed as the integer here, as it is again for honeytoned001. Like every other
        // value it is handed over unchanged, with no range check in this method.
        presets.add(new FilePicture(f, "20240126T115008asymmetrical002", true, 0, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115008asymmetrical002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115008asymmetrical002.webp", "40fc2c024b6795491af5fcb4bc4e322e", "Asymmetrical Shaved Design with Natural Curls Above", "",keywords));

        f = new File(cacheDir, "20240126T115008circular002.webp");
        keywords = Arrays.asList("circular","swirl","cut","gradual","skin","fade");
        presets.add(new FilePicture(f, "20240126T115008circular002", true, 289, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115008circular002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115008circular002.webp", "07bbd8fd59356f634c7356e31c8a241f", "Circular Swirl Cut with Gradual Skin Fade", "",keywords));

        f = new File(cacheDir, "20240126T115008diagonal002.webp");
        keywords = Arrays.asList("diagonal","shaved","lines","faded","neckline");
        presets.add(new FilePicture(f, "20240126T115008diagonal002", true, 45, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115008diagonal002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115008diagonal002.webp", "30c660751a583ff162f4b84480ffa6b2", "Diagonal Shaved Lines with a Faded Neckline", "",keywords));

        f = new File(cacheDir, "20240126T115008inverted001.webp");
        keywords = Arrays.asList("inverted","triangle","nape","cut","side","fades");
        presets.add(new FilePicture(f, "20240126T115008inverted001", true, 132, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115008inverted001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115008inverted001.webp", "6f660f1d4eab3bd34d6011b9175cebe4", "Inverted Triangle Nape Cut with Side Fades", "",keywords));

        f = new File(cacheDir, "20240126T115008short002.webp");
        keywords = Arrays.asList("short","back","taper","inlaid","geometric","patterns");
        presets.add(new FilePicture(f, "20240126T115008short002", true, 205, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115008short002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115008short002.webp", "f2e17ad04afa24729c8de007259e194c", "Short Back Taper with Inlaid Geometric Patterns", "",keywords));

        f = new File(cacheDir, "20240126T115008zigzag001.webp");
        keywords = Arrays.asList("zigzag","carvings","tapered","edges");
        presets.add(new FilePicture(f, "20240126T115008zigzag001", true, 635, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115008zigzag001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115008zigzag001.webp", "e1df026125d88a75e272efab9ee126e4", "Zigzag Carvings with Tapered Edges", "",keywords));

        // The name prefix changes again here but gallery stays 2, for the same reason.
        f = new File(cacheDir, "20240126T115331ash001.webp");
        keywords = Arrays.asList("ash","grey","short","cut","gradual","fade","intersecting","diagonal","shaved","lines");
        presets.add(new FilePicture(f, "20240126T115331ash001", true, 369, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115331ash001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115331ash001.webp", "8cac19ae7c12569f8e76da832d815261", "Ash Grey Short Cut with Gradual Fade and Intersecting Diagonal Shaved Lines", "",keywords));

        f = new File(cacheDir, "20240126T115331honeytoned001.webp");
        keywords = Arrays.asList("honey","toned","hair","bold","zigzag","parting","extending","tapered","neck");
        presets.add(new FilePicture(f, "20240126T115331honeytoned001", true, 0, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115331honeytoned001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115331honeytoned001.webp", "fb19e98b61553163caa16ce829e0325b", "Honey-Toned Hair with a Bold, Zigzag Parting Extending to a Tapered Neck", "",keywords));

        f = new File(cacheDir, "20240126T115331platinum000.webp");
        keywords = Arrays.asList("platinum","blonde","fade","asymmetrical","curved","lines","sharp","contours");
        presets.add(new FilePicture(f, "20240126T115331platinum000", true, 68, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115331platinum000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115331platinum000.webp", "bb99a7acc26d406bea28575a283bef01", "Platinum Blonde Fade with Asymmetrical Curved Lines and Sharp Contours", "",keywords));

        f = new File(cacheDir, "20240126T115331sandy000.webp");
        keywords = Arrays.asList("sandy","blonde","buzz","cut","precision","cut","inverted","chevron","nape");
        presets.add(new FilePicture(f, "20240126T115331sandy000", true, 2583, true, false, gallery, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115331sandy000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115331sandy000.webp", "c318b31e924f023da930850642225396", "Sandy Blonde Buzz Cut with a Precision-Cut, Inverted Chevron Nape", "",keywords));

        // The list always holds exactly 36 entries, in the order written above. The method reads
        // no fields, so the result depends only on cacheDir.
        return presets;
    }


// Builds catalog entries for extra haircut, makeup and beard images, grouped by style,
// backed by files under a given folder.

	/**
	 * Returns the short-hair group in the order the entries are added below, as a new list on each
	 * call, so changing one result does not affect later calls. Creating the File objects only
	 * builds paths and reads nothing from disk, so a missing image does not fail here. If
	 * extraFolder is null, each File holds just the bare file name, which resolves against the
	 * working directory.
	 */
	private List<AdStateListener> loadShortWomen(File extraFolder) {
		List<AdStateListener> result = new ArrayList<AdStateListener>();
		// In every entry the file name is the second argument plus ".webp", and both URLs end in
		// that same file name, so renaming an image means changing all three. The keyword list is
		// the title words followed by the description words, lower-cased, with hyphenated words
		// split and short words such as "with", "a" and "and" left out, so a word can appear
		// twice, as "ash" and "grey" do here. Lists from Arrays.asList are fixed-size: adding or
		// removing an element later throws UnsupportedOperationException.
		result.add(new FilePicture(new File(extraFolder, "20240124T092756ash002.webp"), "20240124T092756ash002", true, 7186, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756ash002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756ash002.webp", "f4ed22c39d2992fda97ce1940b417b90", "Short Hair. Ash Grey Layered Fringe: An ash grey hairstyle with short, choppy layers and a feathered fringe, adding a playful and youthful edge.", "", Arrays.asList("short", "hair", "ash", "grey", "layered", "fringe", "ash", "grey", "hairstyle", "short", "choppy", "layers", "feathered", "fringe", "adding", "playful", "youthful", "edge")));
		// This entry and the next have the same description and keywords. They differ only in file
		// name, name, the fourth argument and the 32-character hex string.
		result.add(new FilePicture(new File(extraFolder, "20240124T092756burgundy001.webp"), "20240124T092756burgundy001", true, 386, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756burgundy001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756burgundy001.webp", "f0d778cc53391e30a9b6f3e814471615", "Short Hair. Burgundy Wine Razor Cut: A deep burgundy wine color with a razor cut, creating sharp, edgy layers and a sleek, modern look.", "", Arrays.asList("short", "hair", "burgundy", "wine", "razor", "cut", "deep", "burgundy", "wine", "color", "razor", "cut", "creating", "sharp", "edgy", "layers", "sleek", "modern", "look")));
		result.add(new FilePicture(new File(extraFolder, "20240124T092756burgundy002.webp"), "20240124T092756burgundy002", true, 2493, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756burgundy002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756burgundy002.webp", "1074b2cc6fac277f1de2df8c9dd1643b", "Short Hair. Burgundy Wine Razor Cut: A deep burgundy wine color with a razor cut, creating sharp, edgy layers and a sleek, modern look.", "", Arrays.asList("short", "hair", "burgundy", "wine", "razor", "cut", "deep", "burgundy", "wine", "color", "razor", "cut", "creating", "sharp", "edgy", "layers", "sleek", "modern", "look")));
		result.add(new FilePicture(new File(extraFolder, "20240124T092756caramel002.webp"), "20240124T092756caramel002", true, 2186, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756caramel002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756caramel002.webp", "a83588863ca83f08fd5e8e6f6e4e6524", "Short Hair. Caramel Blonde Messy Layers: A warm caramel blonde cut with messy, uneven layers for a relaxed, effortless style, perfect for adding volume.", "", Arrays.asList("short", "hair", "caramel", "blonde", "messy", "layers", "warm", "caramel", "blonde", "cut", "messy", "uneven", "layers", "relaxed", "effortless", "style", "perfect", "adding", "volume")));
		result.add(new FilePicture(new File(extraFolder, "20240124T092756chocolate000.webp"), "20240124T092756chocolate000", true, 3389, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756chocolate000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756chocolate000.webp", "cdf6c73b0642750c1efb9fe57cc2e04d", "Short Hair. Chocolate Brown Tousled Shag: A rich chocolate brown shag haircut with varied choppy layers, adding volume and a carefree, tousled appearance.", "", Arrays.asList("short", "hair", "chocolate", "brown", "tousled", "shag", "rich", "chocolate", "brown", "shag", "haircut", "varied", "choppy", "layers", "adding", "volume", "carefree", "tousled", "appearance")));
		result.add(new FilePicture(new File(extraFolder, "20240124T092756copper000.webp"), "20240124T092756copper000", true, 216, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756copper000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756copper000.webp", "7dfafa99c05b57c0e89c49e976bde21d", "Short Hair. Copper Red Razored Layers: A vibrant copper red hairstyle with razored layers throughout, giving a feathered and dimensional effect to the hair.", "", Arrays.asList("short", "hair", "copper", "red", "razored", "layers", "vibrant", "copper", "red", "hairstyle", "razored", "layers", "throughout", "giving", "feathered", "dimensional", "effect", "hair")));
		result.add(new FilePicture(new File(extraFolder, "20240124T092756golden002.webp"), "20240124T092756golden002", true, 92, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756golden002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756golden002.webp", "3b45b87e0a603bbe2f411450c48b54a2", "Short Hair. Golden Honey Textured Waves: Medium-length golden honey blonde hair, styled in loose, textured waves for a casual yet elegant beachy vibe.", "", Arrays.asList("short", "hair", "golden", "honey", "textured", "waves", "medium", "length", "golden", "honey", "blonde", "hair", "styled", "loose", "textured", "waves", "casual", "elegant", "beachy", "vibe")));
		result.add(new FilePicture(new File(extraFolder, "20240124T092756midnight002.webp"), "20240124T092756midnight002", true, 115, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756midnight002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756midnight002.webp", "450f43f63409b8ae050f4ac550d06868", "Short Hair. Midnight Blue Textured Lob: A unique midnight blue long bob (lob) with soft, subtle layers, adding texture and depth to a classic style.", "", Arrays.asList("short", "hair", "midnight", "blue", "textured", "lob", "unique", "midnight", "blue", "long", "bob", "lob", "soft", "subtle", "layers", "adding", "texture", "depth", "classic", "style")));
		result.add(new FilePicture(new File(extraFolder, "20240124T092756platinum001.webp"), "20240124T092756platinum001", true, 780, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756platinum001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756platinum001.webp", "7abc5845e0aa299e6ac20e4af011249b", "Short Hair. Platinum Jagged Pixie: A striking platinum blonde pixie cut with jagged layers, giving a bold and dramatic effect with a lot of textures.", "", Arrays.asList("short", "hair", "platinum", "jagged", "pixie", "striking", "platinum", "blonde", "pixie", "cut", "jagged", "layers", "giving", "bold", "dramatic", "effect", "lot", "textures")));
		// This entry and the next share description and keywords in the same way as the burgundy
		// pair above.
		result.add(new FilePicture(new File(extraFolder, "20240124T092756raven001.webp"), "20240124T092756raven001", true, 1435, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756raven001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756raven001.webp", "9529a5026ab62e84a644b6d93ec630e8", "Short Hair. Raven Black Choppy Bob: A deep raven black, short choppy bob with uneven layers and textured ends, creating a bold and contemporary style.", "", Arrays.asList("short", "hair", "raven", "black", "choppy", "bob", "deep", "raven", "black", "short", "choppy", "bob", "uneven", "layers", "textured", "ends", "creating", "bold", "contemporary", "style")));
		result.add(new FilePicture(new File(extraFolder, "20240124T092756raven002.webp"), "20240124T092756raven002", true, 1368, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756raven002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756raven002.webp", "91956fa1b767d6ec1b42bf426b3d6142", "Short Hair. Raven Black Choppy Bob: A deep raven black, short choppy bob with uneven layers and textured ends, creating a bold and contemporary style.", "", Arrays.asList("short", "hair", "raven", "black", "choppy", "bob", "deep", "raven", "black", "short", "choppy", "bob", "uneven", "layers", "textured", "ends", "creating", "bold", "contemporary", "style")));
		result.add(new FilePicture(new File(extraFolder, "20240124T092756silver002.webp"), "20240124T092756silver002", true, 2997, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T092756silver002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T092756silver002.webp", "1f5ba25c827d5e3c15360dac61d8b0bf", "Short Hair. Silver Blonde Textured Pixie: A shimmering silver blonde pixie cut, featuring varied lengths with extra texture on top for a modern, edgy look.", "", Arrays.asList("short", "hair", "silver", "blonde", "textured", "pixie", "shimmering", "silver", "blonde", "pixie", "cut", "featuring", "varied", "lengths", "extra", "texture", "top", "modern", "edgy", "look")));
		// From here to the end of the group, the seventh argument is 2 instead of 1. These
		// descriptions also drop the "Short Hair." prefix, so their keywords come from one
		// sentence only and repeat nothing. A hyphenated word still splits into separate keywords,
		// so "U-Shaped" gives "u" and "shaped".
		result.add(new FilePicture(new File(extraFolder, "20240126T115331charcoal001.webp"), "20240126T115331charcoal001", true, 877, true, false, 2, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115331charcoal001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115331charcoal001.webp", "711c90084803d98d6fda5be301bc259a", "Charcoal Black Short Crop with a Sharp, Angular U-Shaped Undercut at the Nape", "", Arrays.asList("charcoal", "black", "short", "crop", "sharp", "angular", "u", "shaped", "undercut", "nape")));
		result.add(new FilePicture(new File(extraFolder, "20240126T115331chestnut001.webp"), "20240126T115331chestnut001", true, 258, true, false, 2, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115331chestnut001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115331chestnut001.webp", "9e0a865f9fb858c6acf8e6a2d3b15e8f", "Chestnut Brown Short Layered Cut with a Swirling Circular Pattern at the Crown", "", Arrays.asList("chestnut", "brown", "short", "layered", "cut", "swirling", "circular", "pattern", "crown")));
		result.add(new FilePicture(new File(extraFolder, "20240126T115331chocolate003.webp"), "20240126T115331chocolate003", true, 627, true, false, 2, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115331chocolate003.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115331chocolate003.webp", "aee5d21e4ceb6744f8ae41de1724440d", "Chocolate Brown Hair with a Softly Blended Star Design above the Neck", "", Arrays.asList("chocolate", "brown", "hair", "softly", "blended", "star", "design", "above", "neck")));
		result.add(new FilePicture(new File(extraFolder, "20240126T115331dark001.webp"), "20240126T115331dark001", true, 120, true, false, 2, "https://cdn.haircut-assets.example/extraTattoosWebp/20240126T115331dark001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240126T115331dark001.webp", "7b29aeff5248a0b50958fea71410412f", "Dark Brown Short Tapered Cut with Intricate Aztec-Inspired Carvings", "", Arrays.asList("dark", "brown", "short", "tapered", "cut", "intricate", "aztec", "inspired", "carvings")));
		return result;
	}

	/**
	 * Returns the smokey-eye makeup group, built the same way as the short-hair group: a new list
	 * on each call, in insertion order, with paths only. Every entry here passes 1 as the seventh
	 * argument. The file names share one prefix and run from mk060 to mk069 in the order they are
	 * added.
	 */
	private List<AdStateListener> loadSmokeyMakeup(File extraFolder) {
		List<AdStateListener> result = new ArrayList<AdStateListener>();
		// Keywords are taken from the description alone. Here they keep some short words such as
		// "over", "into" and "using", which the short-hair lists leave out.
		result.add(new FilePicture(new File(extraFolder, "20260306T120000mk060.webp"), "20260306T120000mk060", true, 17, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T120000mk060.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk060.webp", "f147542fb2bd02bb7a1b6c355fd79006", "Classic black-to-charcoal smokey eye with diffused edges and muted nude lips.", "", Arrays.asList("classic", "black", "charcoal", "smokey", "eye", "diffused", "edges", "muted", "nude", "lips")));
		result.add(new FilePicture(new File(extraFolder, "20260306T120000mk061.webp"), "20260306T120000mk061", true, 15, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T120000mk061.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk061.webp", "391c036133373598ee20ec229322ce66", "Intense espresso smokey blend across lids and lower lashline with satin skin.", "", Arrays.asList("intense", "espresso", "smokey", "blend", "across", "lids", "lower", "lashline", "satin", "skin")));
		result.add(new FilePicture(new File(extraFolder, "20260306T120000mk062.webp"), "20260306T120000mk062", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T120000mk062.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk062.webp", "a7f083d79a0635b2ab3417edb6189f8e", "Gunmetal shimmer center over matte black smoked base and precise dark liner.", "", Arrays.asList("gunmetal", "shimmer", "center", "over", "matte", "black", "smoked", "base", "precise", "dark", "liner")));
		result.add(new FilePicture(new File(extraFolder, "20260306T120000mk063.webp"), "20260306T120000mk063", true, 236, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T120000mk063.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk063.webp", "568acaa1beb41538ae2129e9f5592961", "Soft-grunge gray smokey eyes paired with cool rose-beige lip tone.", "", Arrays.asList("soft", "grunge", "gray", "smokey", "eyes", "paired", "cool", "rose", "beige", "lip", "tone")));
		result.add(new FilePicture(new File(extraFolder, "20260306T120000mk064.webp"), "20260306T120000mk064", true, 7, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T120000mk064.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk064.webp", "7aef04a03de98a2742a95809592e80af", "Layered brown-black smokey gradient with lifted outer corners and clean cheeks.", "", Arrays.asList("layered", "brown", "black", "smokey", "gradient", "lifted", "outer", "corners", "clean", "cheeks")));
		result.add(new FilePicture(new File(extraFolder, "20260306T120000mk065.webp"), "20260306T120000mk065", true, 33, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T120000mk065.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk065.webp", "187c2664b6d7a2154ea7c601310499f7", "Sultry smokey style using deep plum and coal tones with subtle highlight.", "", Arrays.asList("sultry", "smokey", "style", "using", "deep", "plum", "coal", "tones", "subtle", "highlight")));
		result.add(new FilePicture(new File(extraFolder, "20260306T120000mk066.webp"), "20260306T120000mk066", true, 34, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T120000mk066.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk066.webp", "8fdd36bbff1cd6e324332b276952e7f0", "Smudged kajal effect around eyes with softened transition into taupe haze.", "", Arrays.asList("smudged", "kajal", "effect", "around", "eyes", "softened", "transition", "into", "taupe", "haze")));
		result.add(new FilePicture(new File(extraFolder, "20260306T120000mk067.webp"), "20260306T120000mk067", true, 168, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T120000mk067.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk067.webp", "977132faa63a780a32fb2d12c2ba766c", "Rich midnight smokey look with metallic graphite accents and velvet complexion.", "", Arrays.asList("rich", "midnight", "smokey", "look", "metallic", "graphite", "accents", "velvet", "complexion")));
		result.add(new FilePicture(new File(extraFolder, "20260306T120000mk068.webp"), "20260306T120000mk068", true, 69, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T120000mk068.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk068.webp", "6b04669cfcb4a45f7b0929f8ebdbe60c", "Warm smokey interpretation in chocolate and bronze with controlled intensity.", "", Arrays.asList("warm", "smokey", "interpretation", "chocolate", "bronze", "controlled", "intensity")));
		result.add(new FilePicture(new File(extraFolder, "20260306T120000mk069.webp"), "20260306T120000mk069", true, 75, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T120000mk069.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk069.webp", "10173e9513dd48726f3401ad5179db4b", "High-contrast smokey blend with bright inner corners and understated lip color.", "", Arrays.asList("high", "contrast", "smokey", "blend", "bright", "inner", "corners", "understated", "lip", "color")));
		return result;
	}

	/**
	 * Returns the Van Dyke beard group, built the same way as the other groups: a new list on each
	 * call, in insertion order, with paths only. Every entry here passes 1 as the seventh
	 * argument. The file names share one prefix and run from ms024 to ms026.
	 */
	private List<AdStateListener> loadVandyke(File extraFolder) {
		List<AdStateListener> result = new ArrayList<AdStateListener>();
		// As in the makeup group, the keywords are the description words in order, so "Van Dyke"
		// becomes the two keywords "van" and "dyke", and "high-contrast" becomes "high" and
		// "contrast".
		result.add(new FilePicture(new File(extraFolder, "20260306T180000ms024.webp"), "20260306T180000ms024", true, 21, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T180000ms024.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms024.webp", "5ec7507f868ee6f68e60bcfba1e09c5f", "Sharp Van Dyke with pointed chin beard, detached mustache, and high-contrast clean cheek area.", "", Arrays.asList("sharp", "van", "dyke", "pointed", "chin", "beard", "detached", "mustache", "high", "contrast", "clean", "cheek", "area")));
		result.add(new FilePicture(new File(extraFolder, "20260306T180000ms025.webp"), "20260306T180000ms025", true, 173, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T180000ms025.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms025.webp", "3b68cc4d949415bcd40af00244706dba", "Classic Van Dyke silhouette with narrow goatee point, curled mustache accents, and crisp separation gaps.", "", Arrays.asList("classic", "van", "dyke", "silhouette", "narrow", "goatee", "point", "curled", "mustache", "accents", "crisp", "separation", "gaps")));
		result.add(new FilePicture(new File(extraFolder, "20260306T180000ms026.webp"), "20260306T180000ms026", true, 35, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T180000ms026.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms026.webp", "c16bb4020512be4d9fcf56f5c062f4fb", "Refined Van Dyke style with compact chin triangle, straight mustache bar, and precise edge cleanup.", "", Arrays.asList("refined", "van", "dyke", "style", "compact", "chin", "triangle", "straight", "mustache", "bar", "precise", "edge", "cleanup")));
		return result;
	}


/**
 * A hard-coded catalog of makeup pictures built on top of InpaintingStorage. Every entry is
 * written out literally, so adding, removing or retagging a picture means editing the matching
 * line below.
 */

    // Builds the makeup entries whose images are stored in the given folder.
    private List<AdStateListener> loadVariousMakeup(File assetsRoot) {

        // A fresh, mutable ArrayList is built on every call with 29 entries, so callers may
        // reorder or extend their copy without affecting later calls.
        List<AdStateListener> list = new ArrayList<AdStateListener>();

        // Each entry repeats one id in three places: the local file name (id plus ".webp"), and
        // the last path segment of both URLs (".../extraTattoosWebp/" plus id plus ".webp"). For
        // example, id 20260307T035417mk000 gives the file 20260307T035417mk000.webp under
        // assetsRoot. If the id changes in one place and not the others, the local file and the
        // remote copies no longer name the same image. The boolean arguments, the 2 and the empty
        // string are the same in every entry; only the integer after the first true varies.
        list.add(new FilePicture(new File(assetsRoot, "20260307T035417mk000.webp"), "20260307T035417mk000", true, 201, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T035417mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T035417mk000.webp", "0945b01cbd05ef931b389fce5142136c", "Soft glam makeup featuring warm copper-gold metallic eyeshadow, sharp black winged eyeliner, luminous champagne highlight on the inner corner and cheekbone, smooth radiant skin, peachy blush, and glossy nude lips.", "", Arrays.asList("soft", "glam", "makeup", "featuring", "warm", "copper", "gold", "metallic", "eyeshadow", "sharp", "black", "winged", "eyeliner", "luminous", "champagne", "highlight", "inner", "corner", "cheekbone", "smooth", "radiant", "skin", "peachy", "blush", "glossy", "nude", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T035500mk000.webp"), "20260307T035500mk000", true, 10, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T035500mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T035500mk000.webp", "f931ba47e08993a0247b99dbbb021a09", "Glam makeup with sculpted brows, smoky brown eyeshadow blended with shimmering mint-green inner corners and liner, dramatic lashes, luminous highlighted skin, peach blush, and glossy nude lips with subtle sparkle.", "", Arrays.asList("glam", "makeup", "sculpted", "brows", "smoky", "brown", "eyeshadow", "blended", "shimmering", "mint", "green", "inner", "corners", "liner", "dramatic", "lashes", "luminous", "highlighted", "skin", "peach", "blush", "glossy", "nude", "lips", "subtle", "sparkle")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T035720mk000.webp"), "20260307T035720mk000", true, 16, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T035720mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T035720mk000.webp", "3446734b88ceee3e45fab685a3df27b4", "Bold glam makeup with smoky eyes, winged liner, sculpted brows, soft contour, and deep burgundy matte lips.", "", Arrays.asList("bold", "glam", "makeup", "smoky", "eyes", "winged", "liner", "sculpted", "brows", "soft", "contour", "deep", "burgundy", "matte", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T035924mk000.webp"), "20260307T035924mk000", true, 4, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T035924mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T035924mk000.webp", "89a0824654aff2235711555bef0cb6c2", "Warm sunset makeup with coral-orange eyeshadow, soft liner, glowing skin, and vibrant red lips.", "", Arrays.asList("warm", "sunset", "makeup", "coral", "orange", "eyeshadow", "soft", "liner", "glowing", "skin", "vibrant", "red", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T040238mk000.webp"), "20260307T040238mk000", true, 5, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T040238mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T040238mk000.webp", "43266ad301c7ec15a56752ace15b9cfb", "Editorial makeup with bold metallic gold accents around the eyes, warm orange shadow, luminous skin, and glossy nude lips.", "", Arrays.asList("editorial", "makeup", "bold", "metallic", "gold", "accents", "around", "eyes", "warm", "orange", "shadow", "luminous", "skin", "glossy", "nude", "lips")));
        // Repeated words stay in the tag list. "gold" appears twice here because it occurs twice
        // in the description ("green-gold" and "gold highlights"). The same holds for "blue" in
        // the next entry and "eyes" further down.
        list.add(new FilePicture(new File(assetsRoot, "20260307T040500mk000.webp"), "20260307T040500mk000", true, 1, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T040500mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T040500mk000.webp", "6ef16c91e6e9e56cd8766a3d933793f2", "Tiger-inspired artistic makeup with bold orange and black patterns, green-gold eyeshadow, luminous gold highlights, and glossy red lips.", "", Arrays.asList("tiger", "inspired", "artistic", "makeup", "bold", "orange", "black", "patterns", "green", "gold", "eyeshadow", "luminous", "gold", "highlights", "glossy", "red", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T040721mk000.webp"), "20260307T040721mk000", true, 140, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T040721mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T040721mk000.webp", "e2f3a7af101614dec3d873e6fdc9f089", "Bold graphic makeup with bright yellow eyeshadow, sharp blue eyeliner, smooth matte skin, and vivid cobalt blue lips.", "", Arrays.asList("bold", "graphic", "makeup", "bright", "yellow", "eyeshadow", "sharp", "blue", "eyeliner", "smooth", "matte", "skin", "vivid", "cobalt", "blue", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T040841mk000.webp"), "20260307T040841mk000", true, 1, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T040841mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T040841mk000.webp", "3ea0971f5e6e754758835730737f04fb", "Bold graphic makeup with yellow-green eyeshadow, sharp winged liner, radiant highlighted skin, and glossy red lips.", "", Arrays.asList("bold", "graphic", "makeup", "yellow", "green", "eyeshadow", "sharp", "winged", "liner", "radiant", "highlighted", "skin", "glossy", "red", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T041303mk000.webp"), "20260307T041303mk000", true, 100, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T041303mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T041303mk000.webp", "402c4259978240d0fa988888ad3eeeb6", "Bright pink glitter eye makeup with soft liner, natural glowing skin, freckles, and soft rosy lips.", "", Arrays.asList("bright", "pink", "glitter", "eye", "makeup", "soft", "liner", "natural", "glowing", "skin", "freckles", "soft", "rosy", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T041404mk000.webp"), "20260307T041404mk000", true, 2, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T041404mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T041404mk000.webp", "922be1c438ba90f3fb8d8af481313e6c", "Graphic neon makeup with layered orange, purple, and green winged eyeshadow, sharp liner, radiant skin, and deep plum lips.", "", Arrays.asList("graphic", "neon", "makeup", "layered", "orange", "purple", "green", "winged", "eyeshadow", "sharp", "liner", "radiant", "skin", "deep", "plum", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T041441mk000.webp"), "20260307T041441mk000", true, 3, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T041441mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T041441mk000.webp", "2ddf4964e1158b80393fa6e96d4bcd5d", "Bold yellow eye makeup with soft lashes, natural freckled skin, and nude lips.", "", Arrays.asList("bold", "yellow", "eye", "makeup", "soft", "lashes", "natural", "freckled", "skin", "nude", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T041738mk000.webp"), "20260307T041738mk000", true, 2, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T041738mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T041738mk000.webp", "f79f50edae1193cf6e0c370d2f3a038c", "Cool-toned blue makeup with smoky eyeshadow, long lashes, glossy skin, and soft nude lips.", "", Arrays.asList("cool", "toned", "blue", "makeup", "smoky", "eyeshadow", "long", "lashes", "glossy", "skin", "soft", "nude", "lips")));
        // The suffix "-like" is dropped rather than kept as a tag: "vein-like" yields only "vein".
        // The same happens to "lace-like" in the ornamental entry below.
        list.add(new FilePicture(new File(assetsRoot, "20260307T041836mk000.webp"), "20260307T041836mk000", true, 66, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T041836mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T041836mk000.webp", "e642351664b79ac12a4072e99adb3481", "Dark gothic makeup with smoky black eyeshadow, deep burgundy lips, and cracked vein-like face details.", "", Arrays.asList("dark", "gothic", "makeup", "smoky", "black", "eyeshadow", "deep", "burgundy", "lips", "cracked", "vein", "face", "details")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T042010mk000.webp"), "20260307T042010mk000", true, 77, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T042010mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T042010mk000.webp", "10b1030bce4f2c16f733d90e6e69cfc5", "Mystic dark makeup with warm smoky eyes, symbolic face markings, and deep brown matte lips.", "", Arrays.asList("mystic", "dark", "makeup", "warm", "smoky", "eyes", "symbolic", "face", "markings", "deep", "brown", "matte", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T042138mk000.webp"), "20260307T042138mk000", true, 1, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T042138mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T042138mk000.webp", "a2eabb19a396cdcca9aaa334a4e27900", "Avant-garde black makeup with heavy smoky shadow across the eyes and nose and glossy black lips.", "", Arrays.asList("avant", "garde", "black", "makeup", "heavy", "smoky", "shadow", "across", "eyes", "nose", "glossy", "black", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T042310mk000.webp"), "20260307T042310mk000", true, 1, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T042310mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T042310mk000.webp", "9c2c82e4b85c5342cc13f1bbfa6e4036", "Skull-inspired makeup with smoky black eyes, dark nose shading, stitched mouth details, and pale sculpted skin.", "", Arrays.asList("skull", "inspired", "makeup", "smoky", "black", "eyes", "dark", "nose", "shading", "stitched", "mouth", "details", "pale", "sculpted", "skin")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T042507mk000.webp"), "20260307T042507mk000", true, 1, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T042507mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T042507mk000.webp", "12ecea0708c876e6b648dc216c6fffba", "Ornamental makeup with teal smoky eyes, jeweled forehead centerpiece, white lace-like face details, and dark nose contour.", "", Arrays.asList("ornamental", "makeup", "teal", "smoky", "eyes", "jeweled", "forehead", "centerpiece", "white", "lace", "face", "details", "dark", "nose", "contour")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T042635mk000.webp"), "20260307T042635mk000", true, 72, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T042635mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T042635mk000.webp", "8c6921e2fe3bc2a4d7afab93d6dda008", "Elegant classic makeup with soft neutral eyeshadow, sharp black winged eyeliner, smooth matte skin, and deep burgundy lips.", "", Arrays.asList("elegant", "classic", "makeup", "soft", "neutral", "eyeshadow", "sharp", "black", "winged", "eyeliner", "smooth", "matte", "skin", "deep", "burgundy", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T042738mk000.webp"), "20260307T042738mk000", true, 49, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T042738mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T042738mk000.webp", "0881ccc0801bab2a9c9b03dd4c26d06c", "Graphic eyeliner makeup with layered black lines, soft shimmer eyeshadow, long lashes, and natural freckled skin.", "", Arrays.asList("graphic", "eyeliner", "makeup", "layered", "black", "lines", "soft", "shimmer", "eyeshadow", "long", "lashes", "natural", "freckled", "skin")));
        // Hyphen splitting and the dropping of connecting words combine here: "Day-of-the-dead"
        // yields just "day" and "dead".
        list.add(new FilePicture(new File(assetsRoot, "20260307T042946mk000.webp"), "20260307T042946mk000", true, 12, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T042946mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T042946mk000.webp", "671122dcc940f4f0e42e5bdc58f198f7", "Day-of-the-dead makeup with white skull base, black eye sockets, red accents, stitched mouth details, and rose decorations.", "", Arrays.asList("day", "dead", "makeup", "white", "skull", "base", "black", "eye", "sockets", "red", "accents", "stitched", "mouth", "details", "rose", "decorations")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T043032mk000.webp"), "20260307T043032mk000", true, 37, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T043032mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T043032mk000.webp", "7bb9e52c582ce0e6555fb52288c96fd8", "Glam makeup with metallic gold eyeshadow, smoky black liner, defined brows, and shimmering gold lips.", "", Arrays.asList("glam", "makeup", "metallic", "gold", "eyeshadow", "smoky", "black", "liner", "defined", "brows", "shimmering", "gold", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T043156mk000.webp"), "20260307T043156mk000", true, 11, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T043156mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T043156mk000.webp", "60662b83b1b809b21eb8f387985f9018", "Bright sunset makeup with pink and yellow gradient eyeshadow, winged liner, glowing skin, and glossy nude lips.", "", Arrays.asList("bright", "sunset", "makeup", "pink", "yellow", "gradient", "eyeshadow", "winged", "liner", "glowing", "skin", "glossy", "nude", "lips")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T043306mk000.webp"), "20260307T043306mk000", true, 19, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T043306mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T043306mk000.webp", "0f2e778ab49a35bb28db52235b84f14a", "Butterfly-inspired artistic makeup with blue and purple wing shapes, black outlines, and soft glowing skin.", "", Arrays.asList("butterfly", "inspired", "artistic", "makeup", "blue", "purple", "wing", "shapes", "black", "outlines", "soft", "glowing", "skin")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T043459mk000.webp"), "20260307T043459mk000", true, 4, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T043459mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T043459mk000.webp", "0f696bc6310b398ad66806371f380484", "Butterfly wing eyeliner with multicolor gradient shadow, black graphic liner, and shimmering inner highlight.", "", Arrays.asList("butterfly", "wing", "eyeliner", "multicolor", "gradient", "shadow", "black", "graphic", "liner", "shimmering", "inner", "highlight")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T043701mk000.webp"), "20260307T043701mk000", true, 9, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T043701mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T043701mk000.webp", "4ceb0af34a61d813eb410fcad4f7f2e4", "Rainbow gradient eye makeup with vivid multicolor eyeshadow, soft blend, and long dramatic lashes.", "", Arrays.asList("rainbow", "gradient", "eye", "makeup", "vivid", "multicolor", "eyeshadow", "soft", "blend", "long", "dramatic", "lashes")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T043806mk000.webp"), "20260307T043806mk000", true, 267, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T043806mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T043806mk000.webp", "2356c63792ab17c52b87860395e4e47c", "Smoky eye makeup with teal and peach shimmer eyeshadow, soft blend, and long voluminous lashes.", "", Arrays.asList("smoky", "eye", "makeup", "teal", "peach", "shimmer", "eyeshadow", "soft", "blend", "long", "voluminous", "lashes")));
        list.add(new FilePicture(new File(assetsRoot, "20260307T043953mk000.webp"), "20260307T043953mk000", true, 8, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T043953mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T043953mk000.webp", "0611faa0beb62aedd8a2a60e65873b08", "Pink glam makeup with bold winged eyeshadow, crystal and heart face gems, and glossy pink lips.", "", Arrays.asList("pink", "glam", "makeup", "bold", "winged", "eyeshadow", "crystal", "heart", "face", "gems", "glossy", "pink", "lips")));
        // The list keeps insertion order, not id order. This entry (…044638…) is added before the
        // next one (…044416…) even though its id sorts later. Anything that depends on position
        // follows the order of these lines.
        list.add(new FilePicture(new File(assetsRoot, "20260307T044638mk000.webp"), "20260307T044638mk000", true, 9, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T044638mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T044638mk000.webp", "c65dbb0fb98f47cec665112443ba5b32", "Surreal graphic makeup with oversized cartoon-style eyes painted around the real eyes and bold black lash shapes.", "", Arrays.asList("surreal", "graphic", "makeup", "oversized", "cartoon", "style", "eyes", "painted", "around", "real", "eyes", "bold", "black", "lash", "shapes")));
        // Arrays.asList returns a fixed-size list backed by its array. Calling add or remove on
        // any tag list throws UnsupportedOperationException, so a caller that needs to grow the
        // tags must copy them first.
        list.add(new FilePicture(new File(assetsRoot, "20260307T044416mk000.webp"), "20260307T044416mk000", true, 37, true, false, 2, "https://cdn.example/extraTattoosWebp/20260307T044416mk000.webp", "https://server.example/InpaintingHaircut/extraTattoosWebp/20260307T044416mk000.webp", "2b958c097f88eda92e62f83c3ba34525", "Cat-inspired makeup with bold black eye mask, graphic liner, and whisker face details.", "", Arrays.asList("cat", "inspired", "makeup", "bold", "black", "eye", "mask", "graphic", "liner", "whisker", "face", "details")));


        // The returned list is never empty, and no element is null, because every entry is a
        // freshly constructed FilePicture.
        return list;
    }




/**
 * Builds the lists of extra tattoo entries for the makeup and nail-art sets, each entry
 * pointing at a file in the given folder.
 */

    /**
     * Returns a new list on each call, with the makeup entries in the order they are added. No
     * existence check is made, so each File is built whether or not the folder or the file is
     * there.
     */
    private List<AdStateListener> loadVintageMakeup(File extraDir) {
        // Each FilePicture goes in under the AdStateListener type, so the element type has to stay
        // one that FilePicture can be assigned to.
        List<AdStateListener> items = new ArrayList<>();
        // Each entry keeps four values in step: the local file name is the id plus ".webp", and
        // both download addresses end in that same file name. When an id changes, change the file
        // name and both addresses with it, or the entry will load a file that does not match its
        // id. In every entry shown, only the fourth argument and the text fields change; the
        // booleans and the trailing 1 stay the same.
        items.add(new FilePicture(new File(extraDir, "20260306T120000mk080.webp"), "20260306T120000mk080", true, 9, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk080.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk080.webp", "908f21aa8a38b0a31aed07c46d45fb2e", "Classic matte red lips with precise cupid bow and softly winged black liner.", "", Arrays.asList("classic", "matte", "red", "lips", "precise", "cupid", "bow", "softly", "winged", "black", "liner")));
        // Hyphenated words are split at the hyphen, so "pin-up" gives "pin" and "up", and
        // "cat-eye" gives "cat" and "eye".
        items.add(new FilePicture(new File(extraDir, "20260306T120000mk081.webp"), "20260306T120000mk081", true, 12, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk081.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk081.webp", "139e28ea044b07c780823d7576625744", "Retro pin-up style using ivory lids, sharp cat-eye, and sculpted rosy cheeks.", "", Arrays.asList("retro", "pin", "up", "style", "using", "ivory", "lids", "sharp", "cat", "eye", "sculpted", "rosy", "cheeks")));
        // The fourth argument is not kept in any order: this entry has 189, while the one above
        // has 12 and the next has 9.
        items.add(new FilePicture(new File(extraDir, "20260306T120000mk082.webp"), "20260306T120000mk082", true, 189, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk082.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk082.webp", "2e24d927fd44b9aeb4b28f1bab91d5a4", "Old-Hollywood glamour with defined arches and rich brick-red mouth.", "", Arrays.asList("old", "hollywood", "glamour", "defined", "arches", "rich", "brick", "red", "mouth")));
        // Digits are not kept in keywords, so "1960s" leaves only "s" as a keyword of its own.
        items.add(new FilePicture(new File(extraDir, "20260306T120000mk083.webp"), "20260306T120000mk083", true, 9, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk083.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk083.webp", "3017356be3a437af05e3ebbdbf25b84c", "1960s inspired look with elongated liner, soft crease shaping, and peach lips.", "", Arrays.asList("s", "inspired", "look", "elongated", "liner", "soft", "crease", "shaping", "peach", "lips")));
        items.add(new FilePicture(new File(extraDir, "20260306T120000mk084.webp"), "20260306T120000mk084", true, 74, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk084.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk084.webp", "f312afec9bc384a870d2f54bde642612", "Velvet complexion, muted blush, and deep crimson lip for timeless elegance.", "", Arrays.asList("velvet", "complexion", "muted", "blush", "deep", "crimson", "lip", "timeless", "elegance")));
        items.add(new FilePicture(new File(extraDir, "20260306T120000mk085.webp"), "20260306T120000mk085", true, 95, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk085.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk085.webp", "5f2f6d8deee885ae1392349737856f4a", "Vintage boudoir palette with mauve eyes, thin liner, and satin rose lipstick.", "", Arrays.asList("vintage", "boudoir", "palette", "mauve", "eyes", "thin", "liner", "satin", "rose", "lipstick")));
        items.add(new FilePicture(new File(extraDir, "20260306T120000mk086.webp"), "20260306T120000mk086", true, 117, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk086.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk086.webp", "5bd1f3e66b09d4addd36134a314f770f", "Golden-era makeup featuring clean eyeliner geometry and polished matte skin.", "", Arrays.asList("golden", "era", "makeup", "featuring", "clean", "eyeliner", "geometry", "polished", "matte", "skin")));
        items.add(new FilePicture(new File(extraDir, "20260306T120000mk087.webp"), "20260306T120000mk087", true, 19, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk087.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk087.webp", "bd60a18c278cc2f6f28815613bf9e362", "Retro elegance with burgundy lips and softly smoked brown lashline.", "", Arrays.asList("retro", "elegance", "burgundy", "lips", "softly", "smoked", "brown", "lashline")));
        items.add(new FilePicture(new File(extraDir, "20260306T120000mk088.webp"), "20260306T120000mk088", true, 168, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk088.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk088.webp", "088e25a6ebd9e12a2652f204b695c271", "Classic beauty styling with neutral lids, strong liner flick, and red lip focus.", "", Arrays.asList("classic", "beauty", "styling", "neutral", "lids", "strong", "liner", "flick", "red", "lip", "focus")));
        items.add(new FilePicture(new File(extraDir, "20260306T120000mk089.webp"), "20260306T120000mk089", true, 17, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T120000mk089.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk089.webp", "42b48eb42203710578b30c78b6c13b95", "Antique-inspired glam with warm taupe shadow and cherry satin lip finish.", "", Arrays.asList("antique", "inspired", "glam", "warm", "taupe", "shadow", "cherry", "satin", "lip", "finish")));
        return items;
    }

    /**
     * Returns a new list on each call, built the same way as the makeup list. The id suffixes are
     * not consecutive (000, 003, 005, ...), so an id cannot be rebuilt from a counter or from the
     * entry's position.
     */
    private List<AdStateListener> load3dNails(File extraDir) {
        List<AdStateListener> items = new ArrayList<>();
        // "3D" loses its digit in the keywords and leaves "d" in first place.
        items.add(new FilePicture(new File(extraDir, "20231220T0630553d000.webp"), "20231220T0630553d000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T0630553d000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T0630553d000.webp", "98e3aa87708affb604aa669405782c89", "3D rhinestone art, with sparkling stones of various sizes affixed to create a jeweled masterpiece.", "", Arrays.asList("d", "rhinestone", "art", "sparkling", "stones", "various", "sizes", "affixed", "create", "jeweled", "masterpiece")));
        // This entry has the same description and keywords as the one above. Only the id, the
        // file, the addresses, the 32-character string and the fourth argument tell the two apart,
        // so a text search returns both.
        items.add(new FilePicture(new File(extraDir, "20231220T0630553d003.webp"), "20231220T0630553d003", true, 2, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T0630553d003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T0630553d003.webp", "8e72ae62e3bb4a24a4f05926a26261b0", "3D rhinestone art, with sparkling stones of various sizes affixed to create a jeweled masterpiece.", "", Arrays.asList("d", "rhinestone", "art", "sparkling", "stones", "various", "sizes", "affixed", "create", "jeweled", "masterpiece")));
        // Words are not dropped by length alone: "such" is kept here while "as" and "or" are left
        // out, and "that" is dropped from the celestial entries.
        items.add(new FilePicture(new File(extraDir, "20231220T0630553d005.webp"), "20231220T0630553d005", true, 4, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T0630553d005.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T0630553d005.webp", "7e9fded520a2359e1838a6129f8b70b2", "3D geometric shapes, such as cubes or pyramids, carefully constructed on the nails for a futuristic look.", "", Arrays.asList("d", "geometric", "shapes", "such", "cubes", "pyramids", "carefully", "constructed", "nails", "futuristic", "look")));
        // The next two entries repeat this description and keyword list word for word. Editing the
        // text of one does not change the others.
        items.add(new FilePicture(new File(extraDir, "20231220T0630553d008.webp"), "20231220T0630553d008", true, 27, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T0630553d008.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T0630553d008.webp", "57583c954623ca339a501481ef02bdf6", "3D celestial designs, featuring tiny moons and stars that appear to float above the nail surface.", "", Arrays.asList("d", "celestial", "designs", "featuring", "tiny", "moons", "stars", "appear", "float", "above", "nail", "surface")));
        items.add(new FilePicture(new File(extraDir, "20231220T0630553d009.webp"), "20231220T0630553d009", true, 6, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T0630553d009.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T0630553d009.webp", "90c657fe0a126235472d3739e4658031", "3D celestial designs, featuring tiny moons and stars that appear to float above the nail surface.", "", Arrays.asList("d", "celestial", "designs", "featuring", "tiny", "moons", "stars", "appear", "float", "above", "nail", "surface")));
        items.add(new FilePicture(new File(extraDir, "20231220T0630553d011.webp"), "20231220T0630553d011", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T0630553d011.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T0630553d011.webp", "6778e1577f943f1d167f89d23604317c", "3D celestial designs, featuring tiny moons and stars that appear to float above the nail surface.", "", Arrays.asList("d", "celestial", "designs", "featuring", "tiny", "moons", "stars", "appear", "float", "above", "nail", "surface")));
        // "or" is dropped, so "pearls or colorful beads" gives the keywords "pearls", "colorful"
        // and "beads".
        items.add(new FilePicture(new File(extraDir, "20231220T063055beaded003.webp"), "20231220T063055beaded003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055beaded003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055beaded003.webp", "0b329aac1974e4fa7fc9d9e5b6fc2dec", "Beaded designs, with small pearls or colorful beads arranged in elegant patterns on the nails.", "", Arrays.asList("beaded", "designs", "small", "pearls", "colorful", "beads", "arranged", "elegant", "patterns", "nails")));
        items.add(new FilePicture(new File(extraDir, "20231220T063055embossed000.webp"), "20231220T063055embossed000", true, 2, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055embossed000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055embossed000.webp", "b029297477ccad716bfb4439339791a1", "Embossed metallic designs, with gold or silver foil used to create raised, intricate patterns.", "", Arrays.asList("embossed", "metallic", "designs", "gold", "silver", "foil", "used", "create", "raised", "intricate", "patterns")));
        // This entry and the next share their text, so only the id suffix and the values after it
        // separate them.
        items.add(new FilePicture(new File(extraDir, "20231220T063055intricate000.webp"), "20231220T063055intricate000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055intricate000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055intricate000.webp", "0a7207239d17bf9861f6981ee72a98c3", "Intricate lace patterns made from raised nail gel, creating a tactile and visually stunning design.", "", Arrays.asList("intricate", "lace", "patterns", "made", "raised", "nail", "gel", "creating", "tactile", "visually", "stunning", "design")));
        items.add(new FilePicture(new File(extraDir, "20231220T063055intricate003.webp"), "20231220T063055intricate003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055intricate003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055intricate003.webp", "11582556c0214782da3a22263dac378b", "Intricate lace patterns made from raised nail gel, creating a tactile and visually stunning design.", "", Arrays.asList("intricate", "lace", "patterns", "made", "raised", "nail", "gel", "creating", "tactile", "visually", "stunning", "design")));
        items.add(new FilePicture(new File(extraDir, "20231220T063055miniature001.webp"), "20231220T063055miniature001", true, 9, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055miniature001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055miniature001.webp", "034e73ec7c5f524a2f7b1af1be1f1a36", "Miniature sculpted bows or ribbons on the nails, adding a cute and whimsical touch.", "", Arrays.asList("miniature", "sculpted", "bows", "ribbons", "nails", "adding", "cute", "whimsical", "touch")));
        items.add(new FilePicture(new File(extraDir, "20231220T063055miniature002.webp"), "20231220T063055miniature002", true, 6, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055miniature002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055miniature002.webp", "cd9ace454668f2d3513aba2c53ca4dc4", "Miniature sculpted bows or ribbons on the nails, adding a cute and whimsical touch.", "", Arrays.asList("miniature", "sculpted", "bows", "ribbons", "nails", "adding", "cute", "whimsical", "touch")));
        // A mid-sentence "3D" leaves "d" at that word's place in the list, after "creating" and
        // before "textured".
        items.add(new FilePicture(new File(extraDir, "20231220T063055raised000.webp"), "20231220T063055raised000", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055raised000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055raised000.webp", "88b0b390521be096f93f4581418f38f7", "Raised glitter swirls, creating a 3D textured effect that catches the light beautifully.", "", Arrays.asList("raised", "glitter", "swirls", "creating", "d", "textured", "effect", "catches", "light", "beautifully")));
        items.add(new FilePicture(new File(extraDir, "20231220T063055raised001.webp"), "20231220T063055raised001", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055raised001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055raised001.webp", "92e651d0b0e6befc673a9433e6d1d823", "Raised glitter swirls, creating a 3D textured effect that catches the light beautifully.", "", Arrays.asList("raised", "glitter", "swirls", "creating", "d", "textured", "effect", "catches", "light", "beautifully")));
        items.add(new FilePicture(new File(extraDir, "20231220T063055raised003.webp"), "20231220T063055raised003", true, 7, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055raised003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055raised003.webp", "b5473abb183028d9697e7ff3ee911418", "Raised glitter swirls, creating a 3D textured effect that catches the light beautifully.", "", Arrays.asList("raised", "glitter", "swirls", "creating", "d", "textured", "effect", "catches", "light", "beautifully")));
        // The description has 14 words; "from", "the" and "a" are left out, giving the 11 keywords
        // listed.
        items.add(new FilePicture(new File(extraDir, "20231220T063055sculpted002.webp"), "20231220T063055sculpted002", true, 59, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055sculpted002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055sculpted002.webp", "1d1484323203d584b944428120512d4f", "Sculpted flower petals rising from the nail beds, creating a stunning, lifelike floral effect.", "", Arrays.asList("sculpted", "flower", "petals", "rising", "nail", "beds", "creating", "stunning", "lifelike", "floral", "effect")));
        items.add(new FilePicture(new File(extraDir, "20231220T063055tiny001.webp"), "20231220T063055tiny001", true, 76, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063055tiny001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063055tiny001.webp", "aea0d9821a7da3fa2d6f21fb47e75218", "Tiny, detailed 3D butterflies perched on the nails, giving the illusion of delicate wings fluttering.", "", Arrays.asList("tiny", "detailed", "d", "butterflies", "perched", "nails", "giving", "illusion", "delicate", "wings", "fluttering")));
        // The list holds only FilePicture objects, but callers receive it typed as
        // AdStateListener.
        return items;
    }

/**
 * Holds the catalog lists of extra pictures. Each builder method returns a new list, so the
 * entries are constructed again on every call.
 */

    /**
     * Builds the main extra list. Entries are added in name order, and the returned ArrayList
     * keeps that order. Each call returns a separate mutable list, so a caller can add to it or
     * remove from it without affecting the lists other calls return.
     */
    private List<AdStateListener> loadAbstractArt(File baseCatalogFolder) {
        // Every entry is a FilePicture stored in a List<AdStateListener>, which compiles only
        // because FilePicture is assignable to AdStateListener.
        List<AdStateListener> catalog = new ArrayList<>();

        // Each entry repeats its name in four places: the local file name (name plus ".webp"), the
        // name argument, and the last path segment of both remote addresses. When adding or
        // renaming an entry, change all four together. If baseCatalogFolder is null, new
        // File(parent, child) resolves the file name on its own, relative to the working
        // directory.
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339abstract002.webp"), "20231220T063339abstract002", true, 26, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339abstract002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339abstract002.webp", "bc8e7ad3b0211a611698e7a25f8c4df1", "Abstract geometric shapes in a pastel palette, softly blending into one another for a subtle effect.", "", Arrays.asList("abstract", "geometric", "shapes", "pastel", "palette", "softly", "blending", "into", "one", "another", "subtle", "effect")));
        // The keyword list is the description, lowercased, with punctuation and short joining
        // words such as "of", "a" and "for" removed. Here "Bold, random splashes of neon paint
        // against a black background" gives "bold", "random", "splashes", "neon", "paint",
        // "against", "black", "background".
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339bold000.webp"), "20231220T063339bold000", true, 17, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339bold000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339bold000.webp", "9cf5fa805133d84e39f947de174284ab", "Bold, random splashes of neon paint against a black background for a striking, modern look.", "", Arrays.asList("bold", "random", "splashes", "neon", "paint", "against", "black", "background", "striking", "modern", "look")));
        // This entry has the same description as the one above, so its keyword list is identical.
        // Only the file name, the name, the addresses, the hexadecimal string and the fourth
        // argument differ.
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339bold003.webp"), "20231220T063339bold003", true, 14, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339bold003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339bold003.webp", "53add7cecfca6a47e514387f80cd36ed", "Bold, random splashes of neon paint against a black background for a striking, modern look.", "", Arrays.asList("bold", "random", "splashes", "neon", "paint", "against", "black", "background", "striking", "modern", "look")));
        // Entries in one group can differ in the fourth argument, as 0 here versus 17 and 14 for
        // the bold entries. Copying a neighbouring line does not carry the right value over.
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339freeform000.webp"), "20231220T063339freeform000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339freeform000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339freeform000.webp", "97d947af74b52308cc845a032856748f", "Freeform lines and dots in contrasting colors, creating a playful and artistic pattern.", "", Arrays.asList("freeform", "lines", "dots", "contrasting", "colors", "creating", "playful", "artistic", "pattern")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339freeform001.webp"), "20231220T063339freeform001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339freeform001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339freeform001.webp", "f061564e11e3207a9fc9a88967dd0e1c", "Freeform lines and dots in contrasting colors, creating a playful and artistic pattern.", "", Arrays.asList("freeform", "lines", "dots", "contrasting", "colors", "creating", "playful", "artistic", "pattern")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339freeform002.webp"), "20231220T063339freeform002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339freeform002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339freeform002.webp", "15e5fe34666e21c8fb85a916d46d3060", "Freeform lines and dots in contrasting colors, creating a playful and artistic pattern.", "", Arrays.asList("freeform", "lines", "dots", "contrasting", "colors", "creating", "playful", "artistic", "pattern")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339glossy001.webp"), "20231220T063339glossy001", true, 2, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339glossy001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339glossy001.webp", "68dd53a37313b8000f1ccd8437dab0fb", "Glossy and matte finishes combined in an abstract pattern, playing with texture and light.", "", Arrays.asList("glossy", "matte", "finishes", "combined", "abstract", "pattern", "playing", "texture", "light")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339glossy002.webp"), "20231220T063339glossy002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339glossy002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339glossy002.webp", "88983996187c72b8b3450ef47679b171", "Glossy and matte finishes combined in an abstract pattern, playing with texture and light.", "", Arrays.asList("glossy", "matte", "finishes", "combined", "abstract", "pattern", "playing", "texture", "light")));
        // A hyphenated word is split into separate keywords, so "Hand-painted" becomes "hand" and
        // "painted".
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339handpainted000.webp"), "20231220T063339handpainted000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339handpainted000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339handpainted000.webp", "5891b4deda7fe1cd49e78ef15cd2e9d3", "Hand-painted abstract faces or figures, each nail featuring a different, unique artwork.", "", Arrays.asList("hand", "painted", "abstract", "faces", "figures", "each", "nail", "featuring", "different", "unique", "artwork")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339handpainted002.webp"), "20231220T063339handpainted002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339handpainted002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339handpainted002.webp", "26c923ee9a5fe20a62e826e6af2274d2", "Hand-painted abstract faces or figures, each nail featuring a different, unique artwork.", "", Arrays.asList("hand", "painted", "abstract", "faces", "figures", "each", "nail", "featuring", "different", "unique", "artwork")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339handpainted003.webp"), "20231220T063339handpainted003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339handpainted003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339handpainted003.webp", "30c7880b35d4382fd9721992c5f2c31c", "Hand-painted abstract faces or figures, each nail featuring a different, unique artwork.", "", Arrays.asList("hand", "painted", "abstract", "faces", "figures", "each", "nail", "featuring", "different", "unique", "artwork")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339layered000.webp"), "20231220T063339layered000", true, 2, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339layered000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339layered000.webp", "2271ee4ca92f01c86891b0c86128be32", "Layered brush strokes in a monochrome scheme, evoking the style of abstract expressionist art.", "", Arrays.asList("layered", "brush", "strokes", "monochrome", "scheme", "evoking", "style", "abstract", "expressionist", "art")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339layered003.webp"), "20231220T063339layered003", true, 4, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339layered003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339layered003.webp", "5b4dbe1672419f97de15aff5a1ccc38b", "Layered brush strokes in a monochrome scheme, evoking the style of abstract expressionist art.", "", Arrays.asList("layered", "brush", "strokes", "monochrome", "scheme", "evoking", "style", "abstract", "expressionist", "art")));
        // "mosaic-like" keeps only "mosaic", because "like" is dropped along with the other
        // joining words.
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339metallic000.webp"), "20231220T063339metallic000", true, 10, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339metallic000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339metallic000.webp", "884ee87ab832ed8cbd3f1739f883885c", "Metallic foil pieces arranged in a random, mosaic-like pattern for a shimmering, textured look.", "", Arrays.asList("metallic", "foil", "pieces", "arranged", "random", "mosaic", "pattern", "shimmering", "textured", "look")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339metallic002.webp"), "20231220T063339metallic002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339metallic002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339metallic002.webp", "c29843a3b111b7d389d13cb14e166fef", "Metallic foil pieces arranged in a random, mosaic-like pattern for a shimmering, textured look.", "", Arrays.asList("metallic", "foil", "pieces", "arranged", "random", "mosaic", "pattern", "shimmering", "textured", "look")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339metallic003.webp"), "20231220T063339metallic003", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339metallic003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339metallic003.webp", "77454ce00da4cbbbd8e23c667f05240b", "Metallic foil pieces arranged in a random, mosaic-like pattern for a shimmering, textured look.", "", Arrays.asList("metallic", "foil", "pieces", "arranged", "random", "mosaic", "pattern", "shimmering", "textured", "look")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339minimalist001.webp"), "20231220T063339minimalist001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339minimalist001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339minimalist001.webp", "298492731f68e7aa37c32f5115445cd3", "Minimalist black and white designs, with abstract shapes and lines for a chic, modern feel.", "", Arrays.asList("minimalist", "black", "white", "designs", "abstract", "shapes", "lines", "chic", "modern", "feel")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339minimalist003.webp"), "20231220T063339minimalist003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339minimalist003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339minimalist003.webp", "3d9db8e0418b6cef45c2f03204b4ea8a", "Minimalist black and white designs, with abstract shapes and lines for a chic, modern feel.", "", Arrays.asList("minimalist", "black", "white", "designs", "abstract", "shapes", "lines", "chic", "modern", "feel")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339swirling001.webp"), "20231220T063339swirling001", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339swirling001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339swirling001.webp", "d32041d81c8b650435ffaa1c720875cd", "Swirling mixtures of vivid colors, creating a dreamlike, impressionistic effect on each nail.", "", Arrays.asList("swirling", "mixtures", "vivid", "colors", "creating", "dreamlike", "impressionistic", "effect", "each", "nail")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339swirling003.webp"), "20231220T063339swirling003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339swirling003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339swirling003.webp", "4661973f5be35c2cabcd95a54892d1d8", "Swirling mixtures of vivid colors, creating a dreamlike, impressionistic effect on each nail.", "", Arrays.asList("swirling", "mixtures", "vivid", "colors", "creating", "dreamlike", "impressionistic", "effect", "each", "nail")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339watercolor001.webp"), "20231220T063339watercolor001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339watercolor001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339watercolor001.webp", "30474c47c4b0e51b4484740d765bc800", "Watercolor effect with blended, soft colors, resembling a flowing, abstract painting.", "", Arrays.asList("watercolor", "effect", "blended", "soft", "colors", "resembling", "flowing", "abstract", "painting")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339watercolor002.webp"), "20231220T063339watercolor002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339watercolor002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339watercolor002.webp", "0f244b002e21afd83481aa4922a83411", "Watercolor effect with blended, soft colors, resembling a flowing, abstract painting.", "", Arrays.asList("watercolor", "effect", "blended", "soft", "colors", "resembling", "flowing", "abstract", "painting")));

        // The list always holds exactly the twenty-two entries added above. It is never empty and
        // never null.
        return catalog;
    }

    /**
     * Builds the beard list. It currently holds a single entry and is built the same way as the
     * main list. Both of its remote addresses point into the same remote folder the main list
     * uses, so names must stay unique across both lists.
     */
    private List<AdStateListener> loadAnchorBeard(File baseCatalogFolder) {
        List<AdStateListener> catalog = new ArrayList<>();
        // The name prefix differs from the main list's entries, but the four-place name rule still
        // holds. The keywords again follow the description, with "side-cheek" split into "side"
        // and "cheek" and "and" dropped.
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20260306T180000ms027.webp"), "20260306T180000ms027", true, 605, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T180000ms027.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms027.webp", "a173edef3861fe33a42d1ed8a78df788", "Defined anchor beard with connected mustache, sculpted chin spine, and clean side-cheek removal.", "", Arrays.asList("defined", "anchor", "beard", "connected", "mustache", "sculpted", "chin", "spine", "clean", "side", "cheek", "removal")));
        return catalog;
    }

/**
 * Holds the extra nail and beard templates as hard-coded lists. Each loader takes the directory
 * where its local .webp copies are kept and pairs every file with its two remote URLs and text.
 */

    /**
     * Builds a new list on every call, in the order the entries are added, which is alphabetical
     * by file name. Constructing a java.io.File only records a path and does not check the disk,
     * so building the File objects does not fail when a local file is absent. A null nailDir gives
     * bare relative file names.
     */
    private List<AdStateListener> loadAnimal(File nailDir) {
        // Declared as a list of AdStateListener, so everything added must be assignable to that
        // type. FilePicture is, or this would not compile.
        List<AdStateListener> nailTemplates = new ArrayList<>();

        // Each entry repeats its key in four places: the local file name, the id argument (the
        // file name without ".webp"), and the last path segment of both URLs. If one is renamed
        // without the others, the local file and its remote copies end up under different names.
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531bright001.webp"), "20231220T055531bright001", true, 15, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531bright001.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531bright001.webp", "aa6a38a1645a893e0afd50823c8aadf4",
                "Bright blue nails with playful dolphin silhouettes jumping across a wavy ocean background.", "",
                Arrays.asList("bright", "blue", "nails", "playful", "dolphin", "silhouettes", "jumping", "across", "wavy", "ocean", "background")));
        // This entry has the same description and keywords as the one above. Only the file name,
        // id, hex string and the integer after the first true differ, so searching by text cannot
        // tell the two apart.
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531bright003.webp"), "20231220T055531bright003", true, 1, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531bright003.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531bright003.webp", "f2fa171049034e55330faba7e4c9f00f",
                "Bright blue nails with playful dolphin silhouettes jumping across a wavy ocean background.", "",
                Arrays.asList("bright", "blue", "nails", "playful", "dolphin", "silhouettes", "jumping", "across", "wavy", "ocean", "background")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531cute000.webp"), "20231220T055531cute000", true, 7, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531cute000.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531cute000.webp", "c492d4ff0f3dc771398d4ba0bef8c80b",
                "Cute and colorful parrot illustrations on a bright, tropical background.", "",
                Arrays.asList("cute", "colorful", "parrot", "illustrations", "bright", "tropical", "background")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531deep002.webp"), "20231220T055531deep002", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531deep002.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531deep002.webp", "b6a6052dc0c72fce48ffe1068032edc7",
                "Deep sea blue nails adorned with colorful coral reef and tropical fish patterns.", "",
                Arrays.asList("deep", "sea", "blue", "nails", "adorned", "colorful", "coral", "reef", "tropical", "fish", "patterns")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531elegant002.webp"), "20231220T055531elegant002", true, 4, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531elegant002.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531elegant002.webp", "c6d5e6bb6b29909ead3cb30061dcc724",
                "Elegant white nails with graceful swan illustrations, complete with tiny silver water ripples.", "",
                Arrays.asList("elegant", "white", "nails", "graceful", "swan", "illustrations", "complete", "tiny", "silver", "water", "ripples")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531glossy002.webp"), "20231220T055531glossy002", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531glossy002.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531glossy002.webp", "d2ffe42e930232fa9d7ace4ebcecf481",
                "Glossy black base with golden leopard spots, creating a fierce and elegant look.", "",
                Arrays.asList("glossy", "black", "base", "golden", "leopard", "spots", "creating", "fierce", "elegant", "look")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531icy000.webp"), "20231220T055531icy000", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531icy000.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531icy000.webp", "2f711c70494b088a4b885186f259d0a2",
                "Icy blue nails with a shimmering polar bear and snowflake design, perfect for winter.", "",
                Arrays.asList("icy", "blue", "nails", "shimmering", "polar", "bear", "snowflake", "design", "perfect", "winter")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531icy002.webp"), "20231220T055531icy002", true, 20, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531icy002.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531icy002.webp", "b83bf87d197c0feb32606e5a0f93284a",
                "Icy blue nails with a shimmering polar bear and snowflake design, perfect for winter.", "",
                Arrays.asList("icy", "blue", "nails", "shimmering", "polar", "bear", "snowflake", "design", "perfect", "winter")));
        // The keyword list is the description lowercased and split on spaces and hyphens, with
        // punctuation and filler words such as "a", "of", "like" and "and" dropped. For example,
        // "Jungle-themed nails, featuring a mix" gives "jungle", "themed", "nails", "featuring",
        // "mix".
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531junglethemed001.webp"), "20231220T055531junglethemed001", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531junglethemed001.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531junglethemed001.webp", "1a6d156911421d36190d81f07750f945",
                "Jungle-themed nails, featuring a mix of animal prints like tiger stripes and zebra patterns.", "",
                Arrays.asList("jungle", "themed", "nails", "featuring", "mix", "animal", "prints", "tiger", "stripes", "zebra", "patterns")));
        // This is the second jungle entry with identical text and the same integer as the one
        // above. Only the file name, id and hex string tell it apart.
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531junglethemed002.webp"), "20231220T055531junglethemed002", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531junglethemed002.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531junglethemed002.webp", "0bc330c21ec3ed7eb2eb85ac5fe737d1",
                "Jungle-themed nails, featuring a mix of animal prints like tiger stripes and zebra patterns.", "",
                Arrays.asList("jungle", "themed", "nails", "featuring", "mix", "animal", "prints", "tiger", "stripes", "zebra", "patterns")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531soft000.webp"), "20231220T055531soft000", true, 5, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531soft000.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531soft000.webp", "05dfa2682152126c238fcb5ac01f3d3a",
                "Soft pink base with delicate, detailed butterfly wing patterns on each nail.", "",
                Arrays.asList("soft", "pink", "base", "delicate", "detailed", "butterfly", "wing", "patterns", "each", "nail")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531vibrant000.webp"), "20231220T055531vibrant000", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531vibrant000.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531vibrant000.webp", "4f7e1e1bd3811537d81ed40741bc71d2",
                "Vibrant green nails featuring tiny, intricate tree frog designs for a touch of the exotic.", "",
                Arrays.asList("vibrant", "green", "nails", "featuring", "tiny", "intricate", "tree", "frog", "designs", "touch", "exotic")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531vibrant003.webp"), "20231220T055531vibrant003", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531vibrant003.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531vibrant003.webp", "9b31c2b5f856b81b9bf087d0419e583c",
                "Vibrant green nails featuring tiny, intricate tree frog designs for a touch of the exotic.", "",
                Arrays.asList("vibrant", "green", "nails", "featuring", "tiny", "intricate", "tree", "frog", "designs", "touch", "exotic")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531warm000.webp"), "20231220T055531warm000", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531warm000.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531warm000.webp", "79381d745be394d4b2db22974e4d5419",
                "Warm, sandy beige base with detailed desert animal motifs like camels and lizards.", "",
                Arrays.asList("warm", "sandy", "beige", "base", "detailed", "desert", "animal", "motifs", "camels", "lizards")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531warm003.webp"), "20231220T055531warm003", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531warm003.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531warm003.webp", "b46e9d312d55fbb6139951319e3cc42a",
                "Warm, sandy beige base with detailed desert animal motifs like camels and lizards.", "",
                Arrays.asList("warm", "sandy", "beige", "base", "detailed", "desert", "animal", "motifs", "camels", "lizards")));

        // Each caller gets its own mutable list. The keyword lists inside are fixed-size views
        // from Arrays.asList, so adding to or removing from them throws
        // UnsupportedOperationException.
        return nailTemplates;
    }

    /**
     * Uses the same remote folder as the nail entries, so a beard file name must not match any
     * nail file name. Otherwise both entries would resolve to one remote file.
     */
    private List<AdStateListener> loadBalbo(File beardDir) {
        // Kept separate from the nail list, so callers choose the category by calling the matching
        // loader.
        List<AdStateListener> beardTemplates = new ArrayList<>();

        // Follows the same argument layout as the nail entries. Here the integer after the first
        // true runs into the hundreds and thousands, so code reading it should not assume a small
        // range.
        beardTemplates.add(new FilePicture(new File(beardDir, "20260306T180000ms030.webp"), "20260306T180000ms030", true, 1143, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T180000ms030.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms030.webp", "17ff59b6b0a4bfd81bdc0bc7fcf49f33",
                "Distinct Balbo with separated mustache and floating chin beard, edges razor-clean and symmetrical.", "",
                Arrays.asList("distinct", "balbo", "separated", "mustache", "floating", "chin", "beard", "edges", "razor", "clean", "symmetrical")));
        beardTemplates.add(new FilePicture(new File(beardDir, "20260306T180000ms031.webp"), "20260306T180000ms031", true, 350, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T180000ms031.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms031.webp", "152f13235cb625b8a51cf1346d7ef636",
                "Wide Balbo mustache paired with compact chin patch, controlled spacing, and precise contour geometry.", "",
                Arrays.asList("wide", "balbo", "mustache", "paired", "compact", "chin", "patch", "controlled", "spacing", "precise", "contour", "geometry")));
        beardTemplates.add(new FilePicture(new File(beardDir, "20260306T180000ms032.webp"), "20260306T180000ms032", true, 79, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T180000ms032.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms032.webp", "d389fe34f2108eaa708c9ace85ef335f",
                "Modern Balbo grooming with fuller chin section, detached mustache arc, and clean lateral shave zones.", "",
                Arrays.asList("modern", "balbo", "grooming", "fuller", "chin", "section", "detached", "mustache", "arc", "clean", "lateral", "shave", "zones")));

        return beardTemplates;
    }

/**
 * Hair style catalog entries kept in InpaintingStorage form. The only builder here returns the
 * female bangs set.
 */
  // Builds the female bangs style entries, each backed by a file in the given directory.
  private List<AdStateListener> loadBangsFemale(File dir) {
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


    /** Bang and fringe styles for men. */
    private List<AdStateListener> loadBangsMale(File dir) {
        // Returns a fresh ArrayList on each call, so a caller can add, remove or reorder entries
        // without affecting later calls. Entries keep insertion order: ids run from bangsmale000
        // to bangsmale016, 17 entries in all.
        List<AdStateListener> items = new ArrayList<>();

        // Each id appears three more times on its line. The file name is the id plus ".webp", and
        // both download addresses end in that same file name. Editing one copy without the others
        // makes the local file and the downloads disagree.
        items.add(new FilePicture(new File(dir, "20260416T943398bangsmale000.webp"), "20260416T943398bangsmale000", true, 15, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T943398bangsmale000.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T943398bangsmale000.webp", "a7548743fb7e0ce1b4a18a63e9935394", "classic straight fringe, short sides, slightly longer top, natural brown", "", Arrays.asList("classic", "straight", "fringe", "short", "sides", "slightly", "longer", "top", "natural", "brown")));
        items.add(new FilePicture(new File(dir, "20260416T347509bangsmale001.webp"), "20260416T347509bangsmale001", true, 62, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T347509bangsmale001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T347509bangsmale001.webp", "3b14cc60e1afd5b587777c7d24633411", "textured fringe, messy top, faded sides, dark brown", "", Arrays.asList("textured", "fringe", "messy", "top", "faded", "sides", "dark", "brown")));
        // The keyword list follows the description in lower case, split at spaces, hyphens and
        // punctuation. Filler words such as "with", "a", "the", "to" and "and" are dropped. For
        // example, "side-swept fringe, medium-length layered hair" becomes side, swept, fringe,
        // medium, length, layered, hair.
        items.add(new FilePicture(new File(dir, "20260416T022204bangsmale002.webp"), "20260416T022204bangsmale002", true, 14, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T022204bangsmale002.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T022204bangsmale002.webp", "d461525bfbd7e1e6f15fc57ce81acf25", "side-swept fringe, medium-length layered hair, soft volume, light brown", "", Arrays.asList("side", "swept", "fringe", "medium", "length", "layered", "hair", "soft", "volume", "light", "brown")));
        items.add(new FilePicture(new File(dir, "20260416T271293bangsmale003.webp"), "20260416T271293bangsmale003", true, 48, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T271293bangsmale003.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T271293bangsmale003.webp", "945f3c3eaad5f466ead42a0e4eb6d9d8", "curtain bangs (middle part), medium-length hair, natural flow, dark blonde", "", Arrays.asList("curtain", "bangs", "middle", "part", "medium", "length", "hair", "natural", "flow", "dark", "blonde")));
        // Capitalised words are lowered in the keywords, so "Korean-style" becomes "korean" and
        // "style".
        items.add(new FilePicture(new File(dir, "20260416T909875bangsmale004.webp"), "20260416T909875bangsmale004", true, 14, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T909875bangsmale004.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T909875bangsmale004.webp", "ace4dd0a85d35e672062a75004f9f843", "Korean-style soft fringe, straight hair, slightly covering forehead, black", "", Arrays.asList("korean", "style", "soft", "fringe", "straight", "hair", "slightly", "covering", "forehead", "black")));
        items.add(new FilePicture(new File(dir, "20260416T144902bangsmale005.webp"), "20260416T144902bangsmale005", true, 61, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T144902bangsmale005.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T144902bangsmale005.webp", "97ab04b21129d207cd243f48014e00df", "messy fringe, short textured cut, low fade, natural brunette", "", Arrays.asList("messy", "fringe", "short", "textured", "cut", "low", "fade", "natural", "brunette")));
        items.add(new FilePicture(new File(dir, "20260416T984590bangsmale006.webp"), "20260416T984590bangsmale006", true, 42, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T984590bangsmale006.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T984590bangsmale006.webp", "8bf0d0816c3320960b785759f26dc94f", "blunt fringe, straight cut across forehead, short sides, black hair", "", Arrays.asList("blunt", "fringe", "straight", "cut", "across", "forehead", "short", "sides", "black", "hair")));
        items.add(new FilePicture(new File(dir, "20260416T243619bangsmale007.webp"), "20260416T243619bangsmale007", true, 65, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T243619bangsmale007.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T243619bangsmale007.webp", "63ad13a93dcb84cc1de572ea20246166", "wavy fringe, medium-length hair, natural waves, chestnut brown", "", Arrays.asList("wavy", "fringe", "medium", "length", "hair", "natural", "waves", "chestnut", "brown")));
        items.add(new FilePicture(new File(dir, "20260416T326550bangsmale008.webp"), "20260416T326550bangsmale008", true, 33, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T326550bangsmale008.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T326550bangsmale008.webp", "9a14df0263db685fb733ca58f0b7ba29", "long fringe covering eyebrows, layered hair, soft texture, dark brown", "", Arrays.asList("long", "fringe", "covering", "eyebrows", "layered", "hair", "soft", "texture", "dark", "brown")));
        items.add(new FilePicture(new File(dir, "20260416T005492bangsmale009.webp"), "20260416T005492bangsmale009", true, 9, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T005492bangsmale009.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T005492bangsmale009.webp", "7256a959a8cd77f44a490aa6f43b0bd4", "short fringe with taper fade, clean sides, textured top, black", "", Arrays.asList("short", "fringe", "taper", "fade", "clean", "sides", "textured", "top", "black")));
        // The int after the first true differs from entry to entry, and the list is not sorted by
        // it. Reordering these lines changes only the order of the returned list.
        items.add(new FilePicture(new File(dir, "20260416T917139bangsmale010.webp"), "20260416T917139bangsmale010", true, 107, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T917139bangsmale010.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T917139bangsmale010.webp", "c0e886fa91d2335f9b60fd6686240a8c", "choppy fringe, uneven textured cut, messy style, medium brown", "", Arrays.asList("choppy", "fringe", "uneven", "textured", "cut", "messy", "style", "medium", "brown")));
        items.add(new FilePicture(new File(dir, "20260416T918283bangsmale011.webp"), "20260416T918283bangsmale011", true, 30, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T918283bangsmale011.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T918283bangsmale011.webp", "5a64576b7d684d35e2b42e51664db45a", "soft feathered fringe, medium-length hair, light volume, ash brown", "", Arrays.asList("soft", "feathered", "fringe", "medium", "length", "hair", "light", "volume", "ash", "brown")));
        items.add(new FilePicture(new File(dir, "20260416T012841bangsmale012.webp"), "20260416T012841bangsmale012", true, 143, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T012841bangsmale012.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T012841bangsmale012.webp", "842e1850086a13195c01d26085b39e08", "curly fringe, natural curls on top, faded sides, dark brown", "", Arrays.asList("curly", "fringe", "natural", "curls", "top", "faded", "sides", "dark", "brown")));
        items.add(new FilePicture(new File(dir, "20260416T478475bangsmale013.webp"), "20260416T478475bangsmale013", true, 126, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T478475bangsmale013.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T478475bangsmale013.webp", "9e90574bb687dcadcbe455b1b91c5ae3", "thick heavy fringe, dense straight hair, covering forehead, black", "", Arrays.asList("thick", "heavy", "fringe", "dense", "straight", "hair", "covering", "forehead", "black")));
        items.add(new FilePicture(new File(dir, "20260416T162638bangsmale014.webp"), "20260416T162638bangsmale014", true, 25, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T162638bangsmale014.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T162638bangsmale014.webp", "e08d3bee216a4e7bf8106817dc0ad247", "angled fringe, slightly diagonal cut, modern style, dark blonde", "", Arrays.asList("angled", "fringe", "slightly", "diagonal", "cut", "modern", "style", "dark", "blonde")));
        items.add(new FilePicture(new File(dir, "20260416T763777bangsmale015.webp"), "20260416T763777bangsmale015", true, 26, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T763777bangsmale015.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T763777bangsmale015.webp", "ebfd660db4712b53a4f58e3cbefa3902", "wet-look fringe, combed forward, glossy texture, black hair", "", Arrays.asList("wet", "look", "fringe", "combed", "forward", "glossy", "texture", "black", "hair")));
        // "fringe" appears twice in this keyword list. Repeats are kept, not removed.
        items.add(new FilePicture(new File(dir, "20260416T266120bangsmale016.webp"), "20260416T266120bangsmale016", true, 2, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260416T266120bangsmale016.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260416T266120bangsmale016.webp", "e810d94e644a7ced87a7ed0af2847654", "undercut with fringe, disconnected sides, long top fringe, brown", "", Arrays.asList("undercut", "fringe", "disconnected", "sides", "long", "top", "fringe", "brown")));

        // The list is returned as built, without a copy. The caller owns it, and unlike the
        // keyword lists inside each entry it can still grow.
        return items;
    }

    /** Beard and mustache grooming styles. */
    private List<AdStateListener> loadBeardMustacheCombo(File dir) {
        // Holds a single entry. It passes false and 1 in the same places as the bangs list.
        List<AdStateListener> items = new ArrayList<>();

        // For a full-sentence description the same keyword rule applies: "with", "and" and "a" are
        // left out, and the final period is dropped.
        items.add(new FilePicture(new File(dir, "20260306T180000ms023.webp"), "20260306T180000ms023", true, 40, true, false, 1, "https://cdn-mirror.example/extraTattoosWebp/20260306T180000ms023.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms023.webp", "31efd454e0cbd89c024ec5476e3c097a", "Modern combo grooming with tapered beard sides, sharp cheek lines, and a softly contoured mustache ridge.", "", Arrays.asList("modern", "combo", "grooming", "tapered", "beard", "sides", "sharp", "cheek", "lines", "softly", "contoured", "mustache", "ridge")));

        return items;
    }

    /** Bold and colorful hairstyles. */
    private List<AdStateListener> loadBraveMale(File dir) {
        // All 16 ids here end in "long001". Only the part before that suffix tells them apart, so
        // a new entry needs a different prefix, not a new number.
        List<AdStateListener> items = new ArrayList<>();

        // Every entry in this list passes true and 4 where the other two lists pass false and 1. A
        // new entry added here should follow this list's pattern, not theirs.
        items.add(new FilePicture(new File(dir, "20260215T022433long001.webp"), "20260215T022433long001", true, 12, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T022433long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T022433long001.webp", "6ba3f4aa282eeb2f485e696803e81493", "rainbow-colored mohawk", "", Arrays.asList("rainbow", "colored", "mohawk")));
        items.add(new FilePicture(new File(dir, "20260215T022601long001.webp"), "20260215T022601long001", true, 22, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T022601long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T022601long001.webp", "5214278056bf3cd56c3f364e009e9a47", "a tall neon-purple mohawk with shaved sides and sharp geometric lines.", "", Arrays.asList("tall", "neon", "purple", "mohawk", "shaved", "sides", "sharp", "geometric", "lines")));
        // "half" is kept twice in the keywords, once for each half of the description.
        items.add(new FilePicture(new File(dir, "20260215T022623long001.webp"), "20260215T022623long001", true, 51, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T022623long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T022623long001.webp", "be59595e4afa0219a089179c67e5b20b", "half-black, half-electric-blue split dye with a razor-sharp middle part.", "", Arrays.asList("half", "black", "half", "electric", "blue", "split", "dye", "razor", "sharp", "middle", "part")));
        items.add(new FilePicture(new File(dir, "20260215T022858long001.webp"), "20260215T022858long001", true, 68, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T022858long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T022858long001.webp", "6697dd9a1dbf23ab14eee9a38a5fdf65", "rainbow-colored mohawk", "", Arrays.asList("rainbow", "colored", "mohawk")));
        items.add(new FilePicture(new File(dir, "20260215T022912long001.webp"), "20260215T022912long001", true, 32, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T022912long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T022912long001.webp", "ebbee7b4026cfb288f3d7e7ea5245ff0", "tight rainbow braids forming a high sculptural crown.", "", Arrays.asList("tight", "rainbow", "braids", "forming", "high", "sculptural", "crown")));
        // This is the only entry with a single keyword. The upper-case description "BALD" becomes
        // "bald" under the lower-case rule.
        items.add(new FilePicture(new File(dir, "20260215T022928long001.webp"), "20260215T022928long001", true, 1930, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T022928long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T022928long001.webp", "3878d9279971be677e067ab3552eb00a", "BALD", "", Arrays.asList("bald")));
        items.add(new FilePicture(new File(dir, "20260215T022937long001.webp"), "20260215T022937long001", true, 122, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T022937long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T022937long001.webp", "a522ce883ccd877116b8663d512ac4c7", "a pastel pink undercut with a long asymmetrical fringe covering one eye.", "", Arrays.asList("pastel", "pink", "undercut", "long", "asymmetrical", "fringe", "covering", "one", "eye")));
        // The description is phrased as an instruction. Its keywords keep "change" and "hair" but
        // drop "the", "to" and "an", so instruction words are not filtered out as filler.
        items.add(new FilePicture(new File(dir, "20260215T023037long001.webp"), "20260215T023037long001", true, 415, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T023037long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T023037long001.webp", "664fa65ad1b4a23f2cd368733abfad6a", "Change the hair to an icy white mullet with dramatic volume and textured spikes.", "", Arrays.asList("change", "hair", "icy", "white", "mullet", "dramatic", "volume", "textured", "spikes")));
        items.add(new FilePicture(new File(dir, "20260215T023102long001.webp"), "20260215T023102long001", true, 17, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T023102long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T023102long001.webp", "8879fce62d9b881f4ab5a2693c0c0d53", "a bold afro dyed in gradient galaxy colors (purple, blue, deep pink).", "", Arrays.asList("bold", "afro", "dyed", "gradient", "galaxy", "colors", "purple", "blue", "deep", "pink")));
        // As above, the leading verb "Make" survives as the keyword "make", while "a" and "with"
        // are dropped.
        items.add(new FilePicture(new File(dir, "20260215T023158long001.webp"), "20260215T023158long001", true, 113, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T023158long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T023158long001.webp", "a105832aed0e3b4bfa870afd831f074d", "Make a bright turquoise pixie cut with exaggerated spiky texture.", "", Arrays.asList("make", "bright", "turquoise", "pixie", "cut", "exaggerated", "spiky", "texture")));
        items.add(new FilePicture(new File(dir, "20260215T023218long001.webp"), "20260215T023218long001", true, 120, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T023218long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T023218long001.webp", "7b9081fc5b8ea0cc1ce69efe74970d57", "a high ponytail made of holographic rainbow hair strands.", "", Arrays.asList("high", "ponytail", "made", "holographic", "rainbow", "hair", "strands")));
        items.add(new FilePicture(new File(dir, "20260215T023226long001.webp"), "20260215T023226long001", true, 27, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T023226long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T023226long001.webp", "2374c54ac94e1a7eb51ff8f3d824c5ee", "sculpted red devil-horn shapes made from the person\u0102\u02d8\u00e2\u201a\u00ac\u00e2\u201e\u02d8s own hair.", "", Arrays.asList("sculpted", "red", "devil", "horn", "shapes", "made", "person\u0102\u02d8", "s", "own", "hair")));
        items.add(new FilePicture(new File(dir, "20260215T023253long001.webp"), "20260215T023253long001", true, 867, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T023253long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T023253long001.webp", "b92e929a8b74b147cd1d7f48d26a57d9", "two-tone hairstyle: platinum blonde top with deep violet shaved sides.", "", Arrays.asList("two", "tone", "hairstyle", "platinum", "blonde", "top", "deep", "violet", "shaved", "sides")));
        items.add(new FilePicture(new File(dir, "20260215T023332long001.webp"), "20260215T023332long001", true, 62, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T023332long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T023332long001.webp", "903b57e76f73723dce1ed57e4d4126fd", "thick dreadlocks dyed in sunset ombr\u00c4\u201a\u00c2\u00a9 (pink to orange).", "", Arrays.asList("thick", "dreadlocks", "dyed", "sunset", "ombr\u00c4\u0083", "pink", "orange")));
        items.add(new FilePicture(new File(dir, "20260215T023352long001.webp"), "20260215T023352long001", true, 435, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T023352long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T023352long001.webp", "b9757fb850137799b0459de642e49c97", "a dramatic cobalt-blue wolf cut with extreme volume and texture.", "", Arrays.asList("dramatic", "cobalt", "blue", "wolf", "cut", "extreme", "volume", "texture")));
        // "it" and "with" are dropped from the keywords, while "through" is kept. Filler removal
        // covers only very short or very common words.
        items.add(new FilePicture(new File(dir, "20260215T023400long001.webp"), "20260215T023400long001", true, 983, true, true, 4, "https://cdn-mirror.example/extraTattoosWebp/20260215T023400long001.webp", "https://image-host.example/InpaintingHaircut/extraTattoosWebp/20260215T023400long001.webp", "02243dc5a686b68b0d30828a2a751bc4", "a glossy black braided mohawk with gold thread woven through it.", "", Arrays.asList("glossy", "black", "braided", "mohawk", "gold", "thread", "woven", "through")));

        return items;
    }

/**
 * Storage for the extra catalog; loadBridalMakeup is private, so only this class creates these entries.
 */
	// Builds the extra makeup catalog entries whose image files live in the given directory.
	private List<AdStateListener> loadBridalMakeup(File dir)
	{
		// A new list is built on every call, so a caller changing it doesn't affect later calls,
		// and the order of the adds below is the order callers get.
		List<AdStateListener> pics = new ArrayList<>();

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

/**
 * Builds the list of extra hairstyle entries stored in the given directory.
 */

    /**
     * Builds a fresh list of 33 entries on every call and caches nothing, so changes a caller
     * makes to one returned list never appear in the next. Every value comes from a literal. The
     * method reads no file and makes no network call. new File(dir, name) does not check that the
     * file exists, so a missing image goes unnoticed here. A null dir is accepted: java.io.File
     * then treats each name as a path relative to the working directory. Every element is a
     * FilePicture, which the list type requires to be assignable to AdStateListener.
     */
    private List<AdStateListener> loadCelebrityLongWomen(File dir) {
        // Callers see entries in exactly the order they are added below.
        List<AdStateListener> result = new ArrayList<>();

        // Four values share one stem: the local file name, the id in the second argument, and the
        // tails of both URLs. Renaming an entry means changing all four together, or the local
        // file, the id and the remote copies stop matching. Stems are unique across the whole
        // list, even where prompt text repeats. The id, not the prompt, is therefore what tells
        // two entries apart. The keyword list is a literal written out from the prompt, not
        // computed from it. The prompt is lowercased and split at anything that is not a letter,
        // digits are dropped, and the short words "with", "on", "the" and "for" are left out.
        // Order and repeats are kept. For example, "[40yo]" gives "yo", "iq4" gives "iq", and a
        // possessive "'s" gives a separate "s" token. Editing the prompt does not update the list,
        // so change both by hand.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo002.webp"),
                "20240212T04563840yo002",
                true,
                82,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo002.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo002.webp",
                "f72f2c2d69035c9486fb2d08be4ea855",
                "[40yo][ hungarian] woman with  [long] [ Jet Black, Platinum Blonde ] hair, Florence Welch's Flowing Red Waves [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "jet", "black", "platinum", "blonde", "hair", "florence", "welch", "s", "flowing", "red", "waves", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Every entry in this method passes the same fifth, sixth and seventh arguments: true,
        // false and 3. Only the third and fourth arguments, the stem, the 32-character hex string,
        // the prompt and the keywords vary. The fourth argument ranges from 0 to 911 across the
        // list.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo007.webp"),
                "20240212T04563840yo007",
                true,
                561,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo007.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo007.webp",
                "9c925430cbd49e3efd852702a93da06f",
                "[40yo][ hungarian] woman with  [long] [ Auburn, Honey Blonde ] hair, Stevie Nicks' Signature Layers [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "auburn", "honey", "blonde", "hair", "stevie", "nicks", "s", "signature", "layers", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // The prompt contains "long" twice, and the keyword list keeps both in their prompt
        // positions. Repeats are never removed.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo011.webp"),
                "20240212T04563840yo011",
                true,
                911,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo011.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo011.webp",
                "c1f3e961bad0aa2cb869de3271e889bb",
                "[40yo][ hungarian] woman with  [long] [ Ash Brown, Silver ] hair, Aimee Mann's Long Straight Look [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "ash", "brown", "silver", "hair", "aimee", "mann", "s", "long", "straight", "look", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Here the possessive is a bare trailing apostrophe, so no "s" token follows the name in
        // the keyword list. Prompts that use "'s" do get one.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo015.webp"),
                "20240212T04563840yo015",
                true,
                4,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo015.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo015.webp",
                "d8dbe747a1a65e9e27f5dcfd4752c91a",
                "[40yo][ hungarian] woman with  [long] [ Chestnut Brown, Golden Blonde ] hair, Tori Amos' Fiery Curls [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "chestnut", "brown", "golden", "blonde", "hair", "tori", "amos", "fiery", "curls", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo018.webp"),
                "20240212T04563840yo018",
                true,
                6,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo018.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo018.webp",
                "66bb15978924e1b51dc6b023742aff58",
                "[40yo][ hungarian] woman with  [long] [ Burgundy, Sandy Blonde ] hair, Alanis Morissette's Jagged Layers [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "burgundy", "sandy", "blonde", "hair", "alanis", "morissette", "s", "jagged", "layers", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Same prompt and keywords as the entry above; only the stem, the hex string and the
        // fourth argument differ.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo019.webp"),
                "20240212T04563840yo019",
                true,
                17,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo019.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo019.webp",
                "a7a291955c7cd68a7d933a68f4b089dc",
                "[40yo][ hungarian] woman with  [long] [ Burgundy, Sandy Blonde ] hair, Alanis Morissette's Jagged Layers [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "burgundy", "sandy", "blonde", "hair", "alanis", "morissette", "s", "jagged", "layers", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo020.webp"),
                "20240212T04563840yo020",
                true,
                6,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo020.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo020.webp",
                "e15c5f6a785e21c5b13ad2a62a5bd419",
                "[40yo][ hungarian] woman with  [long] [ Midnight Blue, Ice Blonde ] hair, Esperanza Spalding's Voluminous Afro [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "midnight", "blue", "ice", "blonde", "hair", "esperanza", "spalding", "s", "voluminous", "afro", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Same prompt and keywords as the entry above, under a different stem and hex string.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo022.webp"),
                "20240212T04563840yo022",
                true,
                6,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo022.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo022.webp",
                "a8bcf34d83f7923e1aa1cd718b8435ef",
                "[40yo][ hungarian] woman with  [long] [ Midnight Blue, Ice Blonde ] hair, Esperanza Spalding's Voluminous Afro [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "midnight", "blue", "ice", "blonde", "hair", "esperanza", "spalding", "s", "voluminous", "afro", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // The prompt and the matching keyword carry the same escape sequence. Keep the two
        // identical when editing; changing only one leaves a keyword that is no longer a token of
        // its own prompt.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo027.webp"),
                "20240212T04563840yo027",
                true,
                38,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo027.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo027.webp",
                "a0a6344e4721c6ec3f426c4efc6042ad",
                "[40yo][ hungarian] woman with  [long] [ Copper Red, Caramel ] hair, Bj\u0102\u00b6rk's Eccentric Long Styles [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "copper", "red", "caramel", "hair", "bj\u0102\u00b6rk", "s", "eccentric", "long", "styles", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // The hyphen splits "Pre-Raphaelite" into the keywords "pre" and "raphaelite". A repeated
        // word such as "hair" stays in the list each time it occurs.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo029.webp"),
                "20240212T04563840yo029",
                true,
                191,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo029.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo029.webp",
                "3bf568965d18da9715909a02fb17c656",
                "[40yo][ hungarian] woman with  [long] [ Dark Chocolate, Butter Blonde ] hair, Joanna Newsom's Pre-Raphaelite Curls [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "dark", "chocolate", "butter", "blonde", "hair", "joanna", "newsom", "s", "pre", "raphaelite", "curls", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // The prompt and the matching keyword carry the same escape sequence, as in the entry at
        // 141. Edit both together so the keyword still matches its prompt.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo033.webp"),
                "20240212T04563840yo033",
                true,
                4,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo033.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo033.webp",
                "50363e6e292922ba26a768340966cc58",
                "[40yo][ hungarian] woman with  [long] [ Charcoal Grey, Pastel Pink ] hair, Janelle Mon\u0102\u02c7e's Long Braided Styles [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "charcoal", "grey", "pastel", "pink", "hair", "janelle", "mon\u0102\u02c7e", "s", "long", "braided", "styles", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Same prompt, keywords and escape sequence as the entry above, under a different stem.
        // The escaped keyword must stay equal to the text inside the prompt.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo035.webp"),
                "20240212T04563840yo035",
                true,
                46,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo035.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo035.webp",
                "d29377c39b914a139e583454ce7d437e",
                "[40yo][ hungarian] woman with  [long] [ Charcoal Grey, Pastel Pink ] hair, Janelle Mon\u0102\u02c7e's Long Braided Styles [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "charcoal", "grey", "pastel", "pink", "hair", "janelle", "mon\u0102\u02c7e", "s", "long", "braided", "styles", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // The hyphenated word splits into two keywords, "avant" and "garde". The possessive is a
        // bare apostrophe, so no "s" token follows the name.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo036.webp"),
                "20240212T04563840yo036",
                true,
                56,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo036.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo036.webp",
                "853af3a48e040d920001edddeddea600",
                "[40yo][ hungarian] woman with  [long] [ Deep Violet, Ash Blonde ] hair, FKA Twigs' Avant-Garde Lengths [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "deep", "violet", "ash", "blonde", "hair", "fka", "twigs", "avant", "garde", "lengths", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Same prompt and keywords as the entry above. The entry after this one repeats them a
        // third time.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo038.webp"),
                "20240212T04563840yo038",
                true,
                62,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo038.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo038.webp",
                "f7854a0ded003d542a483e7b0c41fb7c",
                "[40yo][ hungarian] woman with  [long] [ Deep Violet, Ash Blonde ] hair, FKA Twigs' Avant-Garde Lengths [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "deep", "violet", "ash", "blonde", "hair", "fka", "twigs", "avant", "garde", "lengths", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo039.webp"),
                "20240212T04563840yo039",
                true,
                40,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo039.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo039.webp",
                "92623ac86091d12599956d041f5aed67",
                "[40yo][ hungarian] woman with  [long] [ Deep Violet, Ash Blonde ] hair, FKA Twigs' Avant-Garde Lengths [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "deep", "violet", "ash", "blonde", "hair", "fka", "twigs", "avant", "garde", "lengths", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // This is the first entry with the second stem prefix, and its numbering restarts at 000.
        // Within the true group, entries run through the first prefix in ascending order, then
        // through this one.
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo000.webp"),
                "20240212T05092840yo000",
                true,
                34,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo000.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo000.webp",
                "8f0f00ed7f0067128aa87360f7691308",
                "[40yo][ hungarian] woman with  [long] [ Lavender, Mint Green ] hair, Alison Sudol's Soft Blonde Waves [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "lavender", "mint", "green", "hair", "alison", "sudol", "s", "soft", "blonde", "waves", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo009.webp"),
                "20240212T05092840yo009",
                true,
                18,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo009.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo009.webp",
                "9e7fd6cb9671b757b470b0743e7977eb",
                "[40yo][ hungarian] woman with  [long] [ Teal, Peach ] hair, Sia's Platinum Blonde Wig [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "teal", "peach", "hair", "sia", "s", "platinum", "blonde", "wig", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo016.webp"),
                "20240212T05092840yo016",
                true,
                16,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo016.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo016.webp",
                "9ef26edea4a513a1791fef8b8f320ece",
                "[40yo][ hungarian] woman with  [long] [ Olive Green, Beige ] hair, Feist's Natural Wavy Texture [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "olive", "green", "beige", "hair", "feist", "s", "natural", "wavy", "texture", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Same prompt and keywords as the entry above; the fourth argument differs (710 here, 16
        // there).
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo017.webp"),
                "20240212T05092840yo017",
                true,
                710,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo017.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo017.webp",
                "f8d6b31b617155ddc3bc24e9ca98fe8b",
                "[40yo][ hungarian] woman with  [long] [ Olive Green, Beige ] hair, Feist's Natural Wavy Texture [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "olive", "green", "beige", "hair", "feist", "s", "natural", "wavy", "texture", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // "for" in the prompt has no keyword. The parenthesised name contributes its own tokens,
        // and only its "'s" yields an "s"; the bare apostrophe before it does not.
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo020.webp"),
                "20240212T05092840yo020",
                true,
                18,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo020.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo020.webp",
                "1ad53959acc7e7a67eab1ace1cace2a2",
                "[40yo][ hungarian] woman with  [long] [ Maroon, Cream ] hair, Bat for Lashes' (Natasha Khan's) Ethereal Curls [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "maroon", "cream", "hair", "bat", "lashes", "natasha", "khan", "s", "ethereal", "curls", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Same prompt and keywords as the entry above, under a different stem.
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo022.webp"),
                "20240212T05092840yo022",
                true,
                160,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo022.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo022.webp",
                "b5dedc07462856cca77befc096a20298",
                "[40yo][ hungarian] woman with  [long] [ Maroon, Cream ] hair, Bat for Lashes' (Natasha Khan's) Ethereal Curls [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "maroon", "cream", "hair", "bat", "lashes", "natasha", "khan", "s", "ethereal", "curls", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo024.webp"),
                "20240212T05092840yo024",
                true,
                25,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo024.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo024.webp",
                "07dacd7e7456535ebc6e39dcc5f1597e",
                "[40yo][ hungarian] woman with  [long] [ Navy Blue, Gold ] hair, Regina Spektor's Long Curly Locks [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "navy", "blue", "gold", "hair", "regina", "spektor", "s", "long", "curly", "locks", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo029.webp"),
                "20240212T05092840yo029",
                true,
                359,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo029.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo029.webp",
                "10920bf492d76cfc52631eeac971098d",
                "[40yo][ hungarian] woman with  [long] [ Rust, Taupe ] hair, Florence Welch's Bohemian Rhapsody [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "rust", "taupe", "hair", "florence", "welch", "s", "bohemian", "rhapsody", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo032.webp"),
                "20240212T05092840yo032",
                true,
                39,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo032.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo032.webp",
                "713620a6ac80858074c2e5e5ae32df6c",
                "[40yo][ hungarian] woman with  [long] [ Indigo, Copper ] hair, Imogen Heap's Tousled Layers [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "indigo", "copper", "hair", "imogen", "heap", "s", "tousled", "layers", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Same prompt and keywords as the entry above, under a different stem.
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo035.webp"),
                "20240212T05092840yo035",
                true,
                23,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo035.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo035.webp",
                "f6c8f5c7938539bd398f065e994c0bd0",
                "[40yo][ hungarian] woman with  [long] [ Indigo, Copper ] hair, Imogen Heap's Tousled Layers [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "indigo", "copper", "hair", "imogen", "heap", "s", "tousled", "layers", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // "St." gives "st", and the two possessives in this prompt give two separate "s" tokens.
        // The parenthesised part adds its own tokens in place; the brackets leave nothing behind.
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo039.webp"),
                "20240212T05092840yo039",
                true,
                261,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo039.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo039.webp",
                "1a908e1f3320e7c1a984e5e3f2fcc0aa",
                "[40yo][ hungarian] woman with  [long] [ Lime Green, Violet ] hair, St. Vincent's (Annie Clark's) Sleek Straight Hair [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "lime", "green", "violet", "hair", "st", "vincent", "s", "annie", "clark", "s", "sleek", "straight", "hair", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // From here to the end, every entry passes false as the third argument, where all earlier
        // entries pass true. The two groups are kept apart rather than merged by stem, so the
        // returned order is not sorted by name. The false group starts again at the first stem.
        // This entry repeats the prompt and keywords of the first entry under a different stem. It
        // is the only entry in this group whose fourth argument is not 0.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo003.webp"),
                "20240212T04563840yo003",
                false,
                810,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo003.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo003.webp",
                "36333726051eb495f7392ea1b0555c93",
                "[40yo][ hungarian] woman with  [long] [ Jet Black, Platinum Blonde ] hair, Florence Welch's Flowing Red Waves [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "jet", "black", "platinum", "blonde", "hair", "florence", "welch", "s", "flowing", "red", "waves", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Repeats the prompt and keywords of the entry at 66 under a different stem, with 0 as the
        // fourth argument.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo012.webp"),
                "20240212T04563840yo012",
                false,
                0,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo012.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo012.webp",
                "298d1639500c20f422628f1c3ac79e6d",
                "[40yo][ hungarian] woman with  [long] [ Chestnut Brown, Golden Blonde ] hair, Tori Amos' Fiery Curls [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "chestnut", "brown", "golden", "blonde", "hair", "tori", "amos", "fiery", "curls", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Repeats the prompt and keywords of the entries at 111 and 126 under a third stem.
        result.add(new FilePicture(
                new File(dir, "20240212T04563840yo021.webp"),
                "20240212T04563840yo021",
                false,
                0,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T04563840yo021.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T04563840yo021.webp",
                "6ba7d3b0aed935be407de9fc78f5e05c",
                "[40yo][ hungarian] woman with  [long] [ Midnight Blue, Ice Blonde ] hair, Esperanza Spalding's Voluminous Afro [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "midnight", "blue", "ice", "blonde", "hair", "esperanza", "spalding", "s", "voluminous", "afro", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo005.webp"),
                "20240212T05092840yo005",
                false,
                0,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo005.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo005.webp",
                "2e9ef96689fa9ebeb5e98376511a5d6d",
                "[40yo][ hungarian] woman with  [long] [ Rose Gold, Slate Grey ] hair, Yoko Ono's Classic Long Straight [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "rose", "gold", "slate", "grey", "hair", "yoko", "ono", "s", "classic", "long", "straight", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Repeats the prompt and keywords of the entry at 261 under a different stem.
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo011.webp"),
                "20240212T05092840yo011",
                false,
                0,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo011.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo011.webp",
                "18b977098b784605d8acb7ac31d8f658",
                "[40yo][ hungarian] woman with  [long] [ Teal, Peach ] hair, Sia's Platinum Blonde Wig [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "teal", "peach", "hair", "sia", "s", "platinum", "blonde", "wig", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo015.webp"),
                "20240212T05092840yo015",
                false,
                0,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo015.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo015.webp",
                "67b59c94e57f3099da3b27bb605f2a8c",
                "[40yo][ hungarian] woman with  [long] [ Coral, Turquoise ] hair, Lykke Li's Dark Sleek Hair [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "coral", "turquoise", "hair", "lykke", "li", "s", "dark", "sleek", "hair", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Repeats the prompt and keywords of the entry at 396, including both "s" tokens, under a
        // different stem.
        result.add(new FilePicture(
                new File(dir, "20240212T05092840yo038.webp"),
                "20240212T05092840yo038",
                false,
                0,
                true,
                false,
                3,
                "https://cdn.haircut-content.example/extraTattoosWebp/20240212T05092840yo038.webp",
                "https://files.haircut-content.example/InpaintingHaircut/extraTattoosWebp/20240212T05092840yo038.webp",
                "cdf89b2ed403c9650b3e7e18f0c04de8",
                "[40yo][ hungarian] woman with  [long] [ Lime Green, Violet ] hair, St. Vincent's (Annie Clark's) Sleek Straight Hair [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android",
                "",
                Arrays.asList("yo", "hungarian", "woman", "long", "lime", "green", "violet", "hair", "st", "vincent", "s", "annie", "clark", "s", "sleek", "straight", "hair", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
        // Returns the ArrayList itself, so the caller may add, remove or reorder entries without
        // affecting later calls. As written, the result is never null and never empty.
        return result;
    }

/**
 * This class only adds a fixed catalog to InpaintingStorage. Building it touches neither disk nor
 * network: constructing a File only records a path, and both URLs are plain strings.
 */

    // Builds the list of extra haircut entries whose images are stored in the given folder.
    private List<com.mobile.bizo.tattoolibrary.AdStateListener> loadCelebrityMen(File modelDir) {
        // The list is typed as AdStateListener while every element is a FilePicture. This compiles
        // only because FilePicture is assignable to that type, and changing the element type here
        // needs that relationship to hold. If modelDir is null, new File(null, name) gives a bare
        // relative path such as "20240211T041538black005.webp" instead of throwing.
        List<com.mobile.bizo.tattoolibrary.AdStateListener> holder = new ArrayList<>();
        // Each entry repeats its base name four times: as the file name under modelDir, as the
        // second argument, and as the last path segment of both URLs. Renaming an entry means
        // changing all four together. The 32-character hex string that follows belongs to that one
        // entry, so it must move with it rather than be copied from a neighbour.
        holder.add(new FilePicture(new File(modelDir, "20240211T041538black005.webp"), "20240211T041538black005", true, 34, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538black005.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538black005.webp", "8eefafd68b7c38c8203507b668bf65c7", "Black long hair with braids", "", Arrays.asList("black", "long", "hair", "braids")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041538black007.webp"), "20240211T041538black007", true, 96, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538black007.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538black007.webp", "145f3f15fb81f34d05259cccd397b094", "Black long hair with braids", "", Arrays.asList("black", "long", "hair", "braids")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041538blonde000.webp"), "20240211T041538blonde000", true, 51, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538blonde000.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538blonde000.webp", "951ea8f54ae364012d10285677825861", "Blonde long hair tied in a ponytail", "", Arrays.asList("blonde", "long", "hair", "tied", "ponytail")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041538blonde004.webp"), "20240211T041538blonde004", true, 783, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538blonde004.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538blonde004.webp", "593d70507c8e644b6487008ad5aafe80", "Blonde short hair with spikes", "", Arrays.asList("blonde", "short", "hair", "spikes")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041538brown003.webp"), "20240211T041538brown003", true, 163, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538brown003.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538brown003.webp", "b3fd5d603f5fbd176eb283559b6d8bd4", "Brown short hair textured crop", "", Arrays.asList("brown", "short", "hair", "textured", "crop")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041538brown006.webp"), "20240211T041538brown006", true, 164, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538brown006.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538brown006.webp", "979b7eadc31ab4013250ed57d74a22b5", "Brown short hair with slicked back style", "", Arrays.asList("brown", "short", "hair", "slicked", "back", "style")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041538dark001.webp"), "20240211T041538dark001", true, 87, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538dark001.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538dark001.webp", "bbef05313108a2a825eb6c0333574c54", "Dark short hair with side part", "", Arrays.asList("dark", "short", "hair", "side", "part")));
        // This has the same description and keywords as the line above but a different file, hex
        // string and number. Descriptions are not unique across entries, so only the base name
        // tells two such entries apart.
        holder.add(new FilePicture(new File(modelDir, "20240211T041538dark003.webp"), "20240211T041538dark003", true, 687, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538dark003.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538dark003.webp", "f486a8fc5d3c56b71ce549e0d3484d34", "Dark short hair with side part", "", Arrays.asList("dark", "short", "hair", "side", "part")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041819charcoal002.webp"), "20240211T041819charcoal002", true, 195, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041819charcoal002.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041819charcoal002.webp", "735d57f304f7e636227b5c228a8f4799", "Charcoal black short hair with a skin fade and precise beard line", "", Arrays.asList("charcoal", "black", "short", "hair", "skin", "fade", "precise", "beard", "line")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041819golden003.webp"), "20240211T041819golden003", true, 10, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041819golden003.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041819golden003.webp", "1c0f3dc24285b79a86b765850788f848", "Golden blonde long hair with a casual man bun and shaved sides", "", Arrays.asList("golden", "blonde", "long", "hair", "casual", "man", "bun", "shaved", "sides")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041819jet000.webp"), "20240211T041819jet000", true, 2, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041819jet000.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041819jet000.webp", "1aef4dfddd20cee33bc637c8270e65ca", "Jet black long hair with tight dreadlocks and undercut", "", Arrays.asList("jet", "black", "long", "hair", "tight", "dreadlocks", "undercut")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041819midnight002.webp"), "20240211T041819midnight002", true, 1506, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041819midnight002.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041819midnight002.webp", "3f990ab0bf5a5bbbd49728d1bee49fb8", "Midnight black short hair with a bold mohawk and shaved sides", "", Arrays.asList("midnight", "black", "short", "hair", "bold", "mohawk", "shaved", "sides")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041819strawberry001.webp"), "20240211T041819strawberry001", true, 0, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041819strawberry001.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041819strawberry001.webp", "f640235ae0e3392dc263bf19992a25f2", "Strawberry blonde short hair with a buzz cut and defined beard contour", "", Arrays.asList("strawberry", "blonde", "short", "hair", "buzz", "cut", "defined", "beard", "contour")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041819warm000.webp"), "20240211T041819warm000", true, 101, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041819warm000.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041819warm000.webp", "82cb29b01130fc580d68e0c0d97362da", "Warm brown short hair with a stylish comb over and side part", "", Arrays.asList("warm", "brown", "short", "hair", "stylish", "comb", "over", "side", "part")));
        holder.add(new FilePicture(new File(modelDir, "20240211T042132chestnut003.webp"), "20240211T042132chestnut003", true, 499, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T042132chestnut003.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T042132chestnut003.webp", "8b737899a1236da87e5019f79dba91ae", "Chestnut brown short hair slicked back in a timeless style, featuring a taper fade on the sides for a sleek, sophisticated silhouette, ideal for professional settings.", "", Arrays.asList("chestnut", "brown", "short", "hair", "slicked", "back", "timeless", "style", "featuring", "taper", "fade", "sides", "sleek", "sophisticated", "silhouette", "ideal", "professional", "settings")));
        // Keyword lists follow the description word by word and can hold repeats, as "into" does
        // twice here. They are not deduplicated, so anything counting keywords per entry will see
        // both.
        holder.add(new FilePicture(new File(modelDir, "20240211T042132ebony003.webp"), "20240211T042132ebony003", true, 118, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T042132ebony003.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T042132ebony003.webp", "6d7b7442e14f16182fe738f2fa7ae376", "Ebony black short hair sculpted into a voluminous faux hawk, surrounded by a fade that merges seamlessly into the skin, exuding confidence and aggression.", "", Arrays.asList("ebony", "black", "short", "hair", "sculpted", "into", "voluminous", "faux", "hawk", "surrounded", "fade", "merges", "seamlessly", "into", "skin", "exuding", "confidence", "aggression")));
        holder.add(new FilePicture(new File(modelDir, "20240211T042132natural002.webp"), "20240211T042132natural002", true, 31, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T042132natural002.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T042132natural002.webp", "66c89da53fa796f2d15d66520eea32de", "Natural black long hair styled into intricate cornrow braids, offering a striking pattern across the scalp, seamlessly transitioning into free-flowing tips for a dynamic look.", "", Arrays.asList("natural", "black", "long", "hair", "styled", "into", "intricate", "cornrow", "braids", "offering", "striking", "pattern", "across", "scalp", "seamlessly", "transitioning", "into", "free", "flowing", "tips", "dynamic", "look")));
        holder.add(new FilePicture(new File(modelDir, "20240211T042132platinum001.webp"), "20240211T042132platinum001", true, 3, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T042132platinum001.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T042132platinum001.webp", "14e1cd4e5c5d7d5cee7e54ad24c79a09", "Platinum blonde long hair tied in a sleek ponytail, flowing gracefully over the shoulders, with the sides neatly faded into a short crop to highlight the contrast.", "", Arrays.asList("platinum", "blonde", "long", "hair", "tied", "sleek", "ponytail", "flowing", "gracefully", "over", "shoulders", "sides", "neatly", "faded", "into", "short", "crop", "highlight", "contrast")));
        holder.add(new FilePicture(new File(modelDir, "20240211T042132sunkissed002.webp"), "20240211T042132sunkissed002", true, 184, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T042132sunkissed002.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T042132sunkissed002.webp", "29e41fe18e223d25c6e4ad8285fb50f8", "Sun-kissed blonde short hair fashioned into soft spikes, paired with a low fade on the sides for a youthful, energetic vibe, perfect for an athletic lifestyle.", "", Arrays.asList("sun", "kissed", "blonde", "short", "hair", "fashioned", "into", "soft", "spikes", "paired", "low", "fade", "sides", "youthful", "energetic", "vibe", "perfect", "athletic", "lifestyle")));
        // From here on the third argument is false, and every entry with true comes before this
        // point. The ArrayList keeps insertion order, so anything that reads the list by position
        // sees the true group first. A new entry should go into the group matching its flag to
        // keep that split.
        holder.add(new FilePicture(new File(modelDir, "20240211T041538black002.webp"), "20240211T041538black002", false, 0, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538black002.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538black002.webp", "81fa8b994ee6a48d2ee0a13220159971", "Black short hair buzz cut", "", Arrays.asList("black", "short", "hair", "buzz", "cut")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041538black011.webp"), "20240211T041538black011", false, 0, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538black011.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538black011.webp", "47da41570314e25284aff44fe7343e0d", "Black short hair with faux hawk", "", Arrays.asList("black", "short", "hair", "faux", "hawk")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041538brown001.webp"), "20240211T041538brown001", false, 0, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538brown001.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538brown001.webp", "4efd5e39a85e48c70a027fbbbbb2c39d", "Brown short hair textured crop", "", Arrays.asList("brown", "short", "hair", "textured", "crop")));
        // The fourth argument is not tied to the third. It is 1144 here in the false group, while
        // the true group includes 0 (strawberry001). Across this list it runs from 0 to 1506, and
        // no ordering by it is kept.
        holder.add(new FilePicture(new File(modelDir, "20240211T041538brown009.webp"), "20240211T041538brown009", false, 1144, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041538brown009.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041538brown009.webp", "c446213cd8d595980774358cb59090a2", "Brown long hair with loose waves", "", Arrays.asList("brown", "long", "hair", "loose", "waves")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041819ash002.webp"), "20240211T041819ash002", false, 1, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041819ash002.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041819ash002.webp", "42fc2a2be13f0f1f0fd566008d126ccf", "Ash brown short hair with a volumized quiff and undercut", "", Arrays.asList("ash", "brown", "short", "hair", "volumized", "quiff", "undercut")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041819golden000.webp"), "20240211T041819golden000", false, 0, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041819golden000.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041819golden000.webp", "ae68438f929f9766f0cdcc077600c15e", "Golden blonde long hair with a casual man bun and shaved sides", "", Arrays.asList("golden", "blonde", "long", "hair", "casual", "man", "bun", "shaved", "sides")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041819jet001.webp"), "20240211T041819jet001", false, 0, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041819jet001.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041819jet001.webp", "e50c2b306f92b35ff855b61ff3aeb212", "Jet black long hair with tight dreadlocks and undercut", "", Arrays.asList("jet", "black", "long", "hair", "tight", "dreadlocks", "undercut")));
        holder.add(new FilePicture(new File(modelDir, "20240211T041819strawberry003.webp"), "20240211T041819strawberry003", false, 0, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T041819strawberry003.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T041819strawberry003.webp", "a625724f7acd3ec6373399ac2f97ab09", "Strawberry blonde short hair with a buzz cut and defined beard contour", "", Arrays.asList("strawberry", "blonde", "short", "hair", "buzz", "cut", "defined", "beard", "contour")));
        holder.add(new FilePicture(new File(modelDir, "20240211T042132bright003.webp"), "20240211T042132bright003", false, 0, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T042132bright003.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T042132bright003.webp", "bcbceb4db5d53e47aef3e3df4519c5be", "Bright blonde short hair with a bold disconnected undercut, the top layer voluminously styled to contrast sharply with the shaved sides, making a statement on and off the field.", "", Arrays.asList("bright", "blonde", "short", "hair", "bold", "disconnected", "undercut", "top", "layer", "voluminously", "styled", "contrast", "sharply", "shaved", "sides", "making", "statement", "field")));
        holder.add(new FilePicture(new File(modelDir, "20240211T042132rich000.webp"), "20240211T042132rich000", false, 1, true, false, 3, "https://cdn-host.example/extraTattoosWebp/20240211T042132rich000.webp", "https://assets-host.example/InpaintingHaircut/extraTattoosWebp/20240211T042132rich000.webp", "f8910661c7cfa2f35ea61f31fe66ac50", "Rich brown short hair textured crop topped with a subtle fade, artfully tousled for a modern, rugged appearance, complemented by a light stubble.", "", Arrays.asList("rich", "brown", "short", "hair", "textured", "crop", "topped", "subtle", "fade", "artfully", "tousled", "modern", "rugged", "appearance", "complemented", "light", "stubble")));
        // A new list is built on every call, so callers may add or remove entries without
        // affecting later calls. The keyword lists inside come from Arrays.asList and are
        // fixed-size: set works, but add or remove throws UnsupportedOperationException.
        return holder;
    }

/**
 * Holds two private builders that each return a fresh list of pictures stored under the given
 * directory; nothing here caches or shares those lists.
 */
    // Short side-view hairstyle pictures, downloaded into the given directory.
    private List<AdStateListener> loadCelebrityShortWomen(File demoDir) {
        // A new ArrayList is built on every call, so callers may add to or remove from the result
        // without affecting later calls. The list is never empty: it always holds thirteen
        // entries, in the order added here.
        List<AdStateListener> items = new ArrayList<>();
        // Each entry repeats one base name four times: as the id, as the local file name with
        // ".webp" appended, and as the last path segment of both URLs. Renaming an entry means
        // changing all four, or the local file, id and remote copies stop matching. new
        // File(demoDir, name) only builds a path and does not touch the disk, so the file need not
        // exist yet. A null demoDir gives a path relative to the working directory. The
        // 32-character hex string differs in every entry, even where two entries share the same
        // description.
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo002.webp"), "20240212T04470340yo002", true, 1311, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo002.webp", "8354b676db2a685fb9f3982187769951", "[40yo][ hungarian] woman with  [short] [ Jet Black, Platinum Blonde ] hair, Emma Watson's Pixie Cut [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "jet", "black", "platinum", "blonde", "hair", "emma", "watson", "s", "pixie", "cut", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo009.webp"), "20240212T04470340yo009", true, 585, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo009.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo009.webp", "a965db2e8d0bfbd96017f1bda3a3ea82", "[40yo][ hungarian] woman with  [short] [ Ash Brown, Silver ] hair, Charlize Theron's Blonde Buzz Cut [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "ash", "brown", "silver", "hair", "charlize", "theron", "s", "blonde", "buzz", "cut", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo014.webp"), "20240212T04470340yo014", true, 96, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo014.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo014.webp", "29e51d9e320b42c4b6f2e796d42d5248", "[40yo][ hungarian] woman with  [short] [ Chestnut Brown, Golden Blonde ] hair, Rihanna's Asymmetrical Bob [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "chestnut", "brown", "golden", "blonde", "hair", "rihanna", "s", "asymmetrical", "bob", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo022.webp"), "20240212T04470340yo022", true, 923, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo022.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo022.webp", "fbfb22b25f09d30937b1ee12f416cee9", "[40yo][ hungarian] woman with  [short] [ Midnight Blue, Ice Blonde ] hair, Michelle Williams' Platinum Pixie [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "midnight", "blue", "ice", "blonde", "hair", "michelle", "williams", "platinum", "pixie", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo028.webp"), "20240212T04470340yo028", true, 1219, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo028.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo028.webp", "641e910ecebdaf68a2e5e111188cc882", "[40yo][ hungarian] woman with  [short] [ Dark Chocolate, Butter Blonde ] hair, Kristen Stewart's Tousled Bob [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "dark", "chocolate", "butter", "blonde", "hair", "kristen", "stewart", "s", "tousled", "bob", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        // This entry and the next share an identical description and keyword list. Only the base
        // name, the integer value and the hex string tell them apart, so the id is the one field
        // that keeps the two distinct.
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo036.webp"), "20240212T04470340yo036", true, 131, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo036.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo036.webp", "9fd6f989d62ea65d154c78d9ff0797b8", "[40yo][ hungarian] woman with  [short] [ Deep Violet, Ash Blonde ] hair, Ruby Rose's Short Pompadour [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "deep", "violet", "ash", "blonde", "hair", "ruby", "rose", "s", "short", "pompadour", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo038.webp"), "20240212T04470340yo038", true, 604, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo038.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo038.webp", "a5471115e942797f79e760a869574d4a", "[40yo][ hungarian] woman with  [short] [ Deep Violet, Ash Blonde ] hair, Ruby Rose's Short Pompadour [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "deep", "violet", "ash", "blonde", "hair", "ruby", "rose", "s", "short", "pompadour", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        // From here to the end of this list the third argument is false, while every earlier entry
        // passes true. The true group comes first, and within each group the base names rise in
        // number. Insert new entries into the matching group to keep that order.
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo006.webp"), "20240212T04470340yo006", false, 1265, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo006.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo006.webp", "93543c87463e4d12af9a104053224379", "[40yo][ hungarian] woman with  [short] [ Auburn, Honey Blonde ] hair, Halle Berry's Textured Crop [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "auburn", "honey", "blonde", "hair", "halle", "berry", "s", "textured", "crop", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        // This entry's description and keywords match an entry in the true group above. They are
        // still separate pictures because the base names differ.
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo011.webp"), "20240212T04470340yo011", false, 1, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo011.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo011.webp", "b6630a401adf296115dbbe78a1f14af0", "[40yo][ hungarian] woman with  [short] [ Ash Brown, Silver ] hair, Charlize Theron's Blonde Buzz Cut [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "ash", "brown", "silver", "hair", "charlize", "theron", "s", "blonde", "buzz", "cut", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        // Integer values of 0 and 1 appear only in the false group. Earlier entries carry values
        // from 96 up to 1311.
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo017.webp"), "20240212T04470340yo017", false, 0, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo017.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo017.webp", "d70c76b43c8e897dbc3193c50e7a2723", "[40yo][ hungarian] woman with  [short] [ Burgundy, Sandy Blonde ] hair, Zendaya's Short Afro [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "burgundy", "sandy", "blonde", "hair", "zendaya", "s", "short", "afro", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo025.webp"), "20240212T04470340yo025", false, 0, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo025.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo025.webp", "ab95ca8f5572e46363379cd8ff8328d0", "[40yo][ hungarian] woman with  [short] [ Copper Red, Caramel ] hair, Tilda Swinton's Sleek Side Part [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "copper", "red", "caramel", "hair", "tilda", "swinton", "s", "sleek", "side", "part", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo032.webp"), "20240212T04470340yo032", false, 0, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo032.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo032.webp", "c69ebcd33937437938604e8b25df683f", "[40yo][ hungarian] woman with  [short] [ Charcoal Grey, Pastel Pink ] hair, Anne Hathaway's Chic Pixie [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "charcoal", "grey", "pastel", "pink", "hair", "anne", "hathaway", "s", "chic", "pixie", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        // This entry has the same description as the one just above but a different integer value
        // and hex string.
        items.add(new FilePicture(new File(demoDir, "20240212T04470340yo035.webp"), "20240212T04470340yo035", false, 1, true, false, 3, "https://cdn.haircut-assets.example/extraTattoosWebp/20240212T04470340yo035.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240212T04470340yo035.webp", "2faabf4ff9b1a5dcbc8749338b3c22dc", "[40yo][ hungarian] woman with  [short] [ Charcoal Grey, Pastel Pink ] hair, Anne Hathaway's Chic Pixie [side view], [profile view], [layered] hairstyle, clean borders, photorealistic, best color graded, cg graphics, side lighting xf iq4, images on the sales website, pronounced facial contouring, gorgeous female, auburn hair, commercial banner, beautiful female android", "", Arrays.asList("yo", "hungarian", "woman", "short", "charcoal", "grey", "pastel", "pink", "hair", "anne", "hathaway", "s", "chic", "pixie", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")));
        // All thirteen entries pass 3 in the seventh argument, true then false in the two flags
        // after the integer, and an empty string after the description.
        return items;
    }

    // Chinstrap beard pictures, downloaded into the given directory.
    private List<AdStateListener> loadChinstrap(File demoDir) {
        // Like the hairstyle builder, this returns a new mutable list each time. It always holds
        // three entries, all in the true group, with base names in rising order.
        List<AdStateListener> items = new ArrayList<>();
        // These entries pass 1 in the seventh position, where every hairstyle entry passes 3. Each
        // URL still points under the same "extraTattoosWebp" segment as the hairstyle pictures, so
        // both lists share one remote folder and their base names must not collide. The keyword
        // list drops the joining words "from" and "to", which is why "ear" appears twice.
        items.add(new FilePicture(new File(demoDir, "20260306T180000ms039.webp"), "20260306T180000ms039", true, 28, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T180000ms039.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms039.webp", "c351ccdac124522d7278671f8da152b5", "Thin chinstrap tracing the jaw from ear to ear, minimal width, and meticulous edge definition.", "", Arrays.asList("thin", "chinstrap", "tracing", "jaw", "ear", "ear", "minimal", "width", "meticulous", "edge", "definition")));
        // The keywords are this description's words in order, minus "with" and "and". "slightly"
        // and "smooth" stay in.
        items.add(new FilePicture(new File(demoDir, "20260306T180000ms040.webp"), "20260306T180000ms040", true, 38, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T180000ms040.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms040.webp", "474b85451817d0fffc4f9d5f331c9434", "Medium chinstrap with slightly thicker chin section, clean cheeks, and smooth sideburn transitions.", "", Arrays.asList("medium", "chinstrap", "slightly", "thicker", "chin", "section", "clean", "cheeks", "smooth", "sideburn", "transitions")));
        // The keywords drop "with" and "and". "style" stays as a keyword even though it says
        // nothing about the beard shape.
        items.add(new FilePicture(new File(demoDir, "20260306T180000ms041.webp"), "20260306T180000ms041", true, 57, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260306T180000ms041.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms041.webp", "ce183e98fe9c767c7e7558a2f1102173", "Angular chinstrap style with sharp jaw emphasis, tight neckline, and controlled uniform density.", "", Arrays.asList("angular", "chinstrap", "style", "sharp", "jaw", "emphasis", "tight", "neckline", "controlled", "uniform", "density")));
        // The integer values here (28, 38, 57) are much smaller than most hairstyle values.
        // Nothing in this class sorts or compares them, so list order alone sets the sequence
        // callers receive.
        return items;
    }

/**
 * Supplies a fixed catalog of extra hairstyle pictures on top of the inherited InpaintingStorage.
 * Every FilePicture is assigned to an AdStateListener, which compiles only because FilePicture is
 * assignable to that type.
 */
  /**
   * Builds the catalog in a fixed order. The first eight entries share one name prefix and are
   * plain styles. The last ten share a second prefix and pair a colour with one of those styles.
   * Each group is alphabetical by the word after the prefix. Every call creates new FilePicture
   * objects and a new list, so callers may change the result without touching later calls.
   * Constructing a File does no disk I/O, so missing files are not detected here. If haircutDir is
   * null, each File resolves from the bare file name, relative to the working directory.
   */
  private List<AdStateListener> loadClassicCutsWomen(File haircutDir) {
    // The outer ArrayList copy is needed because Arrays.asList is fixed-size, and add or remove on
    // it would throw UnsupportedOperationException. The inner keyword lists are not copied, so
    // they stay fixed-size. When adding an entry, keep one base name in four places: the file name
    // plus ".webp", the bare name as the second argument, and the last path segment of both URLs.
    // For example, "20240124T085233afro002.webp" pairs with the name "20240124T085233afro002". The
    // CDN URL sits under extraTattoosWebp/, and the other URL sits under
    // InpaintingHaircut/extraTattoosWebp/. The 32-character hex string differs for every entry.
    // The constant arguments (true, true, false, 1 and the empty string) are the same on every
    // line. Keyword lists are the description lowercased and split on spaces, hyphens and
    // punctuation, with short filler words such as "a", "is" and "the" dropped. Order and repeats
    // are kept, so "hair" can appear several times in one list. For example, "chin-level" becomes
    // "chin", "level".
    List<AdStateListener> list = new ArrayList<>(Arrays.asList(
      new FilePicture(new File(haircutDir, "20240124T085233afro002.webp"), "20240124T085233afro002", true, 3802, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T085233afro002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T085233afro002.webp", "7da0d672af0f2546a020ad0ab4796e90", "Long Hair. Afro: A natural hairstyle where the hair is allowed to grow out in its natural texture. It's a celebration of natural curls and can be shaped and styled in various sizes.", "", Arrays.asList("long", "hair", "afro", "natural", "hairstyle", "where", "hair", "allowed", "grow", "out", "natural", "texture", "s", "celebration", "natural", "curls", "can", "shaped", "styled", "various", "sizes")),
      new FilePicture(new File(haircutDir, "20240124T085233asymmetrical002.webp"), "20240124T085233asymmetrical002", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T085233asymmetrical002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T085233asymmetrical002.webp", "1a022eb36695421290e15f22a4db7353", "Long Hair. Asymmetrical Cut: Hair is cut unevenly, often significantly longer on one side. It adds a modern, edgy twist to traditional cuts and can be adapted to various hair lengths.", "", Arrays.asList("long", "hair", "asymmetrical", "cut", "hair", "cut", "unevenly", "often", "significantly", "longer", "one", "side", "adds", "modern", "edgy", "twist", "traditional", "cuts", "can", "adapted", "various", "hair", "lengths")),
      new FilePicture(new File(haircutDir, "20240124T085233beach002.webp"), "20240124T085233beach002", true, 25076, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T085233beach002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T085233beach002.webp", "60d8d8f4a0791d8a8d7699270f611425", "Long Hair. Beach Waves: Long hair styled to create soft, loose waves, reminiscent of a relaxed, beachy look. Ideal for medium to long hair, providing a casual yet elegant style.", "", Arrays.asList("long", "hair", "beach", "waves", "long", "hair", "styled", "create", "soft", "loose", "waves", "reminiscent", "relaxed", "beachy", "look", "ideal", "medium", "long", "hair", "providing", "casual", "elegant", "style")),
      new FilePicture(new File(haircutDir, "20240124T085233bob002.webp"), "20240124T085233bob002", true, 30562, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T085233bob002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T085233bob002.webp", "b82a3773e5ca603ca7e51b7487a780ba", "Long Hair. Bob Cut: A timeless style where hair is evenly cut around the head at jaw level, often paired with a fringe. Can be sleek and straight or layered for volume.", "", Arrays.asList("long", "hair", "bob", "cut", "timeless", "style", "where", "hair", "evenly", "cut", "around", "head", "jaw", "level", "often", "paired", "fringe", "can", "sleek", "straight", "layered", "volume")),
      new FilePicture(new File(haircutDir, "20240124T085233layered003.webp"), "20240124T085233layered003", true, 20860, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T085233layered003.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T085233layered003.webp", "2d1fe0bc3cc3d2c7f39a087c46abc441", "Long Hair. Layered Bob: A variation of the traditional bob with layers added for texture and volume. The layers can vary in length, creating a more dynamic and voluminous look.", "", Arrays.asList("long", "hair", "layered", "bob", "variation", "traditional", "bob", "layers", "added", "texture", "volume", "layers", "can", "vary", "length", "creating", "more", "dynamic", "voluminous", "look")),
      new FilePicture(new File(haircutDir, "20240124T085233pixie003.webp"), "20240124T085233pixie003", true, 1162, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T085233pixie003.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T085233pixie003.webp", "c7d6b8945b49ce810974a0076d7fb5b0", "Long Hair. Pixie Cut: Extremely short hairstyle with varied lengths, longer on top for styling flexibility, often with short or tapered sides and back.", "", Arrays.asList("long", "hair", "pixie", "cut", "extremely", "short", "hairstyle", "varied", "lengths", "longer", "top", "styling", "flexibility", "often", "short", "tapered", "sides", "back")),
      new FilePicture(new File(haircutDir, "20240124T085233shag002.webp"), "20240124T085233shag002", true, 897, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T085233shag002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T085233shag002.webp", "d5f9d17618f23949484eaa4a4fc03498", "Long Hair. Shag Cut: A choppy, layered hairstyle, often with feathered ends, bangs, and lots of texture. Works well with various hair lengths, creating a carefree and edgy look.", "", Arrays.asList("long", "hair", "shag", "cut", "choppy", "layered", "hairstyle", "often", "feathered", "ends", "bangs", "lots", "texture", "works", "well", "various", "hair", "lengths", "creating", "carefree", "edgy", "look")),
      new FilePicture(new File(haircutDir, "20240124T085233undercut002.webp"), "20240124T085233undercut002", true, 581, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T085233undercut002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T085233undercut002.webp", "d17d6bb2188f254766c5d51cff7e6693", "Long Hair. Undercut: A bold style where the sides and/or back are shaved or cut very short, while the top is left longer. It's versatile and can be styled in multiple ways.", "", Arrays.asList("long", "hair", "undercut", "bold", "style", "where", "sides", "back", "shaved", "cut", "very", "short", "while", "top", "left", "longer", "s", "versatile", "can", "styled", "multiple", "ways")),
      new FilePicture(new File(haircutDir, "20240124T090104ash002.webp"), "20240124T090104ash002", true, 255, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T090104ash002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T090104ash002.webp", "8cd4b8cc73efdca955e1d274aa49f7cb", "Long Hair.  Ash Grey Asymmetrical Cut: A modern ash grey color complements an asymmetrical haircut, where one side is noticeably longer, offering an edgy and contemporary style.", "", Arrays.asList("long", "hair", "ash", "grey", "asymmetrical", "cut", "modern", "ash", "grey", "color", "complements", "asymmetrical", "haircut", "where", "one", "side", "noticeably", "longer", "offering", "edgy", "contemporary", "style")),
      new FilePicture(new File(haircutDir, "20240124T090104caramel001.webp"), "20240124T090104caramel001", true, 3561, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T090104caramel001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T090104caramel001.webp", "c65d3f75c754f8c9f927368dfb516b1b", "Long Hair. Caramel Brown Shag: A warm caramel brown shag haircut with varied lengths, feathered ends, and a tousled finish, creating a laid-back yet stylish appearance.", "", Arrays.asList("long", "hair", "caramel", "brown", "shag", "warm", "caramel", "brown", "shag", "haircut", "varied", "lengths", "feathered", "ends", "tousled", "finish", "creating", "laid", "back", "stylish", "appearance")),
      new FilePicture(new File(haircutDir, "20240124T090104cherry001.webp"), "20240124T090104cherry001", true, 1807, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T090104cherry001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T090104cherry001.webp", "1d9bd029123dbe308d0b888e522a35d4", "Long Hair. Cherry Red Bob: A vibrant cherry red bob cut at chin-level, offering a bold and striking look, often with a blunt fringe to accentuate the face.", "", Arrays.asList("long", "hair", "cherry", "red", "bob", "vibrant", "cherry", "red", "bob", "cut", "chin", "level", "offering", "bold", "striking", "look", "often", "blunt", "fringe", "accentuate", "face")),
      new FilePicture(new File(haircutDir, "20240124T090104copper001.webp"), "20240124T090104copper001", true, 83, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T090104copper001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T090104copper001.webp", "729d230aa64d44a9170349d85b6956f5", "Long Hair. Copper Red Undercut: A bold copper red undercut, where the sides and/or back are cut very short, while the top is left longer for dramatic contrast and styling versatility.", "", Arrays.asList("long", "hair", "copper", "red", "undercut", "bold", "copper", "red", "undercut", "where", "sides", "back", "cut", "very", "short", "while", "top", "left", "longer", "dramatic", "contrast", "styling", "versatility")),
      new FilePicture(new File(haircutDir, "20240124T090104honey000.webp"), "20240124T090104honey000", true, 2798, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T090104honey000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T090104honey000.webp", "fba8fddd998e818ed61a9632b7b46465", "Long Hair. Honey Blonde Beach Waves: Soft, honey blonde hair styled in gentle beach waves, giving a sun-kissed, effortless look that works beautifully for medium to long hair.", "", Arrays.asList("long", "hair", "honey", "blonde", "beach", "waves", "soft", "honey", "blonde", "hair", "styled", "gentle", "beach", "waves", "giving", "sun", "kissed", "effortless", "look", "works", "beautifully", "medium", "long", "hair")),
      new FilePicture(new File(haircutDir, "20240124T090104jet002.webp"), "20240124T090104jet002", true, 1545, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T090104jet002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T090104jet002.webp", "1ea4269360656f71ad788e0b17f81b4c", "Long Hair. Jet Black Blunt Cut: A sleek jet black hair color enhancing the sharp, clean lines of a blunt cut, making it a sophisticated choice for those with fine to medium hair.", "", Arrays.asList("long", "hair", "jet", "black", "blunt", "cut", "sleek", "jet", "black", "hair", "color", "enhancing", "sharp", "clean", "lines", "blunt", "cut", "making", "sophisticated", "choice", "those", "fine", "medium", "hair")),
      new FilePicture(new File(haircutDir, "20240124T090104natural003.webp"), "20240124T090104natural003", true, 318, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T090104natural003.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T090104natural003.webp", "806eac099c45bbf72b757d96e8b12e53", "Long Hair. Natural Brunette Afro: Embracing the natural texture, this hairstyle features a brunette afro, beautifully shaped and styled, celebrating natural curls in all their glory.", "", Arrays.asList("long", "hair", "natural", "brunette", "afro", "embracing", "natural", "texture", "hairstyle", "features", "brunette", "afro", "beautifully", "shaped", "styled", "celebrating", "natural", "curls", "their", "glory")),
      new FilePicture(new File(haircutDir, "20240124T090104platinum003.webp"), "20240124T090104platinum003", true, 6699, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T090104platinum003.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T090104platinum003.webp", "c50ba3876ecbfd19719ffc83c87ac6d5", "Long Hair. Platinum Blonde Pixie: A striking platinum blonde pixie cut, featuring extremely short sides and back with a bit longer, textured hair on top for versatility in styling.", "", Arrays.asList("long", "hair", "platinum", "blonde", "pixie", "striking", "platinum", "blonde", "pixie", "cut", "featuring", "extremely", "short", "sides", "back", "bit", "longer", "textured", "hair", "top", "versatility", "styling")),
      new FilePicture(new File(haircutDir, "20240124T090104raven000.webp"), "20240124T090104raven000", true, 2410, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T090104raven000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T090104raven000.webp", "93b45d01589eb1e43c17a55fa5ae26b1", "Long Hair. Raven Black Long Layers: Deep raven black hair cut in long, flowing layers, starting around the shoulders and cascading down, adding both volume and a sleek look.", "", Arrays.asList("long", "hair", "raven", "black", "long", "layers", "deep", "raven", "black", "hair", "cut", "long", "flowing", "layers", "starting", "around", "shoulders", "cascading", "down", "adding", "both", "volume", "sleek", "look")),
      new FilePicture(new File(haircutDir, "20240124T090104silver000.webp"), "20240124T090104silver000", true, 4089, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20240124T090104silver000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20240124T090104silver000.webp", "19b74c3171a3bbff7515c1177a73d712", "Long Hair.  Silver Layered Bob: A chic silver hair color enhances the dynamic look of a layered bob, where varied lengths add texture and volume for a more youthful appearance.", "", Arrays.asList("long", "hair", "silver", "layered", "bob", "chic", "silver", "hair", "color", "enhances", "dynamic", "look", "layered", "bob", "where", "varied", "lengths", "add", "texture", "volume", "more", "youthful", "appearance"))
      ));
    // The result is mutable in size and is never null or empty, holding 18 entries.
    return list;
  }

// Builds the lists of extra catalog entries, each entry pointing to a webp file in the given folder.

    /**
     * Builds a new list on every call, so a caller can reorder or change it without affecting
     * later calls. Entries keep the order in which they are added. Per java.io.File, a null folder
     * makes each file resolve from its name alone.
     */
    private List<AdStateListener> loadCrazyFemale(File folder) {
        // The list is an ArrayList, so it stays resizable, unlike the keyword lists built with
        // Arrays.asList below.
        List<AdStateListener> pictures = new ArrayList<>();
        // Each entry repeats one base name in three places. The File name and both URLs end in the
        // second argument plus ".webp", so renaming an asset means changing all of them together.
        // The last URL segment must also keep matching the file name in the folder. Every entry
        // here passes the same literals around the number: true, then true, false, 1. The number
        // itself is 0 for every female entry.
        pictures.add(new FilePicture(new File(folder, "20260416T195026crazyfemale000.webp"), "20260416T195026crazyfemale000", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T195026crazyfemale000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T195026crazyfemale000.webp", "e26a33b11d62f76dbb28c65af676e3e7", "Long Hair Jet Black with Half-Shaved Design: A jet black long hairstyle with one side shaved", "", Arrays.asList(new String[]{"long", "hair", "jet", "black", "half", "shaved", "design", "jet", "black", "long", "hairstyle", "one", "side", "shaved"})));
        pictures.add(new FilePicture(new File(folder, "20260416T977989crazyfemale001.webp"), "20260416T977989crazyfemale001", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T977989crazyfemale001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T977989crazyfemale001.webp", "90ad65d8aaf3af2deb9b177d89481192", "Short Hair Auburn Red Undercut: A bold auburn red undercut, combining longer hair on top with", "", Arrays.asList(new String[]{"short", "hair", "auburn", "red", "undercut", "bold", "auburn", "red", "undercut", "combining", "longer", "hair", "top"})));
        // "Rapunzel-like" shows the split at the hyphen: "rapunzel" is kept and "like" is dropped
        // as a short word.
        pictures.add(new FilePicture(new File(folder, "20260416T624219crazyfemale002.webp"), "20260416T624219crazyfemale002", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T624219crazyfemale002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T624219crazyfemale002.webp", "60ca2e9d495d47033ba28ed5fa6f3ebd", "Golden Blonde Rapunzel-like Locks with Flower Woven Twists", "", Arrays.asList(new String[]{"golden", "blonde", "rapunzel", "locks", "flower", "woven", "twists"})));
        pictures.add(new FilePicture(new File(folder, "20260416T103998crazyfemale003.webp"), "20260416T103998crazyfemale003", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T103998crazyfemale003.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T103998crazyfemale003.webp", "b07e4c440ae24266fad79a1e9dfb92eb", "Natural black long hair styled into intricate cornrow braids, offering a striking pattern across", "", Arrays.asList(new String[]{"natural", "black", "long", "hair", "styled", "into", "intricate", "cornrow", "braids", "offering", "striking", "pattern", "across"})));
        pictures.add(new FilePicture(new File(folder, "20260416T772799crazyfemale004.webp"), "20260416T772799crazyfemale004", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T772799crazyfemale004.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T772799crazyfemale004.webp", "d35193eabca948c0b945fda725dc2177", "Bright blonde short hair with a bold disconnected undercut, the top layer voluminously styled to", "", Arrays.asList(new String[]{"bright", "blonde", "short", "hair", "bold", "disconnected", "undercut", "top", "layer", "voluminously", "styled"})));
        // The suffix jumps from 004 to 007, so the number in a name is not the list position. From
        // this entry on, position equals suffix minus 2, for example 007 at index 5 and 020 at
        // index 18.
        pictures.add(new FilePicture(new File(folder, "20260416T635100crazyfemale007.webp"), "20260416T635100crazyfemale007", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T635100crazyfemale007.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T635100crazyfemale007.webp", "6e25dbc8bd991bbc86231e6098af5d0d", "BALD", "", Arrays.asList(new String[]{"bald"})));
        pictures.add(new FilePicture(new File(folder, "20260416T596008crazyfemale008.webp"), "20260416T596008crazyfemale008", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T596008crazyfemale008.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T596008crazyfemale008.webp", "42147821266a7d0e042fd3bcfdf884a3", "a pastel pink undercut with a long asymmetrical fringe covering one eye.", "", Arrays.asList(new String[]{"pastel", "pink", "undercut", "long", "asymmetrical", "fringe", "covering", "one", "eye"})));
        pictures.add(new FilePicture(new File(folder, "20260416T019243crazyfemale009.webp"), "20260416T019243crazyfemale009", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T019243crazyfemale009.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T019243crazyfemale009.webp", "c1d055afbb88d8834ca383829080b061", "a bold afro dyed in gradient galaxy colors (purple, blue, deep pink).", "", Arrays.asList(new String[]{"bold", "afro", "dyed", "gradient", "galaxy", "colors", "purple", "blue", "deep", "pink"})));
        pictures.add(new FilePicture(new File(folder, "20260416T334623crazyfemale010.webp"), "20260416T334623crazyfemale010", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T334623crazyfemale010.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T334623crazyfemale010.webp", "f523b6a8e6941310f14d753ffeeef699", "sculpted red devil-horn shapes made from the person\u0102\u02d8\u00e2\u201a\u00ac\u00e2\u201e\u02d8s own hair.", "", Arrays.asList(new String[]{"sculpted", "red", "devil", "horn", "shapes", "made", "person\u0102\u02d8", "s", "own", "hair"})));
        pictures.add(new FilePicture(new File(folder, "20260416T316736crazyfemale011.webp"), "20260416T316736crazyfemale011", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T316736crazyfemale011.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T316736crazyfemale011.webp", "64d4ec9b4b9d1a95f86d00b4b11090a1", "thick dreadlocks dyed in sunset ombr\u00c4\u201a\u00c2\u00a9 (pink to orange).", "", Arrays.asList(new String[]{"thick", "dreadlocks", "dyed", "sunset", "ombr\u00c4\u0083", "pink", "orange"})));
        // "3D" splits at the digit, so the first keyword is the lone letter "d".
        pictures.add(new FilePicture(new File(folder, "20260416T703035crazyfemale012.webp"), "20260416T703035crazyfemale012", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T703035crazyfemale012.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T703035crazyfemale012.webp", "687532c4b4924e1551b59d38869eb3ea", "3D rhinestone art, with sparkling stones of various sizes affixed to create a jeweled masterpiece.", "", Arrays.asList(new String[]{"d", "rhinestone", "art", "sparkling", "stones", "various", "sizes", "affixed", "create", "jeweled", "masterpiece"})));
        pictures.add(new FilePicture(new File(folder, "20260416T355855crazyfemale013.webp"), "20260416T355855crazyfemale013", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T355855crazyfemale013.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T355855crazyfemale013.webp", "0107daa98cf7bbf38853ac837bdf0b57", "Beaded designs, with small pearls or colorful beads arranged in elegant patterns on the nails.", "", Arrays.asList(new String[]{"beaded", "designs", "small", "pearls", "colorful", "beads", "arranged", "elegant", "patterns", "nails"})));
        pictures.add(new FilePicture(new File(folder, "20260416T431212crazyfemale014.webp"), "20260416T431212crazyfemale014", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T431212crazyfemale014.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T431212crazyfemale014.webp", "8526b66005b5e3975002d840a37f19a3", "Intricate lace patterns made from raised nail gel, creating a tactile and visually stunning design.", "", Arrays.asList(new String[]{"intricate", "lace", "patterns", "made", "raised", "nail", "gel", "creating", "tactile", "visually", "stunning", "design"})));
        pictures.add(new FilePicture(new File(folder, "20260416T142769crazyfemale015.webp"), "20260416T142769crazyfemale015", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T142769crazyfemale015.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T142769crazyfemale015.webp", "2e4fb9eb7452425aa5260fd3edb2f5a1", "Miniature sculpted bows or ribbons on the nails, adding a cute and whimsical touch.", "", Arrays.asList(new String[]{"miniature", "sculpted", "bows", "ribbons", "nails", "adding", "cute", "whimsical", "touch"})));
        pictures.add(new FilePicture(new File(folder, "20260416T567278crazyfemale016.webp"), "20260416T567278crazyfemale016", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T567278crazyfemale016.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T567278crazyfemale016.webp", "13f20f0b7d10ada861f3dd503e2c234f", "Sculpted flower petals rising from the nail beds, creating a stunning, lifelike floral effect.", "", Arrays.asList(new String[]{"sculpted", "flower", "petals", "rising", "nail", "beds", "creating", "stunning", "lifelike", "floral", "effect"})));
        pictures.add(new FilePicture(new File(folder, "20260416T024907crazyfemale017.webp"), "20260416T024907crazyfemale017", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T024907crazyfemale017.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T024907crazyfemale017.webp", "5eea71d182aab7559cf753e54c6f073e", "Bold, random splashes of neon paint against a black background for a striking, modern look.", "", Arrays.asList(new String[]{"bold", "random", "splashes", "neon", "paint", "against", "black", "background", "striking", "modern", "look"})));
        pictures.add(new FilePicture(new File(folder, "20260416T059176crazyfemale018.webp"), "20260416T059176crazyfemale018", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T059176crazyfemale018.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T059176crazyfemale018.webp", "948c8d28b85ad8048b423c6ac0722889", "Deep sea blue nails adorned with colorful coral reef and tropical fish patterns.", "", Arrays.asList(new String[]{"deep", "sea", "blue", "nails", "adorned", "colorful", "coral", "reef", "tropical", "fish", "patterns"})));
        pictures.add(new FilePicture(new File(folder, "20260416T348556crazyfemale019.webp"), "20260416T348556crazyfemale019", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T348556crazyfemale019.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T348556crazyfemale019.webp", "f6287cfc0edbbe093624543f1d210efb", "Elegant white nails with graceful swan illustrations, complete with tiny silver water ripples.", "", Arrays.asList(new String[]{"elegant", "white", "nails", "graceful", "swan", "illustrations", "complete", "tiny", "silver", "water", "ripples"})));
        pictures.add(new FilePicture(new File(folder, "20260416T143954crazyfemale020.webp"), "20260416T143954crazyfemale020", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T143954crazyfemale020.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T143954crazyfemale020.webp", "bf6c36ffcfadb43e15701b703c25afdc", "Icy blue nails with a shimmering polar bear and snowflake design, perfect for winter.", "", Arrays.asList(new String[]{"icy", "blue", "nails", "shimmering", "polar", "bear", "snowflake", "design", "perfect", "winter"})));
        // Holds 19 entries, suffixes 000 to 004 and 007 to 020.
        return pictures;
    }

    /**
     * Builds a new list on every call, as the female builder does. Here the integer fourth
     * argument varies between entries, taking the values 0, 1, 3, 5 and 8. The other literal
     * arguments match the female entries.
     */
    private List<AdStateListener> loadCrazyMale(File folder) {
        List<AdStateListener> pictures = new ArrayList<>();
        // The description and keywords match the female entry crazyfemale012, but the name, both
        // URLs and the hex string differ. The two entries therefore point at separate files and
        // are told apart by name, not by text.
        pictures.add(new FilePicture(new File(folder, "20260416T260829crazymale000.webp"), "20260416T260829crazymale000", true, 3, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T260829crazymale000.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T260829crazymale000.webp", "e3d04fe538a24dbc4adddaf1491b28de", "3D rhinestone art, with sparkling stones of various sizes affixed to create a jeweled masterpiece.", "", Arrays.asList(new String[]{"d", "rhinestone", "art", "sparkling", "stones", "various", "sizes", "affixed", "create", "jeweled", "masterpiece"})));
        // Same keyword rule: "3D" at the start yields "d" as the first keyword.
        pictures.add(new FilePicture(new File(folder, "20260416T039462crazymale001.webp"), "20260416T039462crazymale001", true, 3, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T039462crazymale001.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T039462crazymale001.webp", "8bd1cfb8adba14ecbfc517b81bfd39ea", "3D celestial designs, featuring tiny moons and stars that appear to float above the nail surface.", "", Arrays.asList(new String[]{"d", "celestial", "designs", "featuring", "tiny", "moons", "stars", "appear", "float", "above", "nail", "surface"})));
        // The text matches crazyfemale014, while the fourth argument is 5 here and 0 there.
        pictures.add(new FilePicture(new File(folder, "20260416T427409crazymale002.webp"), "20260416T427409crazymale002", true, 5, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T427409crazymale002.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T427409crazymale002.webp", "12a15efc0e6b6cc801f48991e6df3d16", "Intricate lace patterns made from raised nail gel, creating a tactile and visually stunning design.", "", Arrays.asList(new String[]{"intricate", "lace", "patterns", "made", "raised", "nail", "gel", "creating", "tactile", "visually", "stunning", "design"})));
        pictures.add(new FilePicture(new File(folder, "20260416T507687crazymale003.webp"), "20260416T507687crazymale003", true, 3, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T507687crazymale003.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T507687crazymale003.webp", "b057779d8f31ab2168c5be0a4a787938", "Miniature sculpted bows or ribbons on the nails, adding a cute and whimsical touch.", "", Arrays.asList(new String[]{"miniature", "sculpted", "bows", "ribbons", "nails", "adding", "cute", "whimsical", "touch"})));
        // The "3D" in the middle of the text gives "d" at the same position among the keywords.
        pictures.add(new FilePicture(new File(folder, "20260416T755699crazymale004.webp"), "20260416T755699crazymale004", true, 0, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T755699crazymale004.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T755699crazymale004.webp", "b26ac34738addb712bba268ef9953743", "Raised glitter swirls, creating a 3D textured effect that catches the light beautifully.", "", Arrays.asList(new String[]{"raised", "glitter", "swirls", "creating", "d", "textured", "effect", "catches", "light", "beautifully"})));
        pictures.add(new FilePicture(new File(folder, "20260416T211847crazymale005.webp"), "20260416T211847crazymale005", true, 3, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T211847crazymale005.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T211847crazymale005.webp", "e016df2c21306023d11a57f940995ae1", "Bold, random splashes of neon paint against a black background for a striking, modern look.", "", Arrays.asList(new String[]{"bold", "random", "splashes", "neon", "paint", "against", "black", "background", "striking", "modern", "look"})));
        // This entry and the next share description and keywords word for word. They differ in
        // name, URLs, hex string and the fourth argument (3 here, 1 next).
        pictures.add(new FilePicture(new File(folder, "20260416T076450crazymale006.webp"), "20260416T076450crazymale006", true, 3, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T076450crazymale006.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T076450crazymale006.webp", "078c2b1548b94c73a70695e4500daa58", "Freeform lines and dots in contrasting colors, creating a playful and artistic pattern.", "", Arrays.asList(new String[]{"freeform", "lines", "dots", "contrasting", "colors", "creating", "playful", "artistic", "pattern"})));
        pictures.add(new FilePicture(new File(folder, "20260416T839001crazymale007.webp"), "20260416T839001crazymale007", true, 1, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T839001crazymale007.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T839001crazymale007.webp", "64a9a5078920970948c9ad305175d831", "Freeform lines and dots in contrasting colors, creating a playful and artistic pattern.", "", Arrays.asList(new String[]{"freeform", "lines", "dots", "contrasting", "colors", "creating", "playful", "artistic", "pattern"})));
        pictures.add(new FilePicture(new File(folder, "20260416T439845crazymale008.webp"), "20260416T439845crazymale008", true, 1, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T439845crazymale008.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T439845crazymale008.webp", "0469c3b4c4625a1ec5607015a59fd129", "Metallic foil pieces arranged in a random, mosaic-like pattern for a shimmering, textured look.", "", Arrays.asList(new String[]{"metallic", "foil", "pieces", "arranged", "random", "mosaic", "pattern", "shimmering", "textured", "look"})));
        // Its fourth argument, 8, is the largest used in either list.
        pictures.add(new FilePicture(new File(folder, "20260416T339691crazymale009.webp"), "20260416T339691crazymale009", true, 8, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T339691crazymale009.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T339691crazymale009.webp", "3e28e647644a5737c23cd92e689463e9", "Swirling mixtures of vivid colors, creating a dreamlike, impressionistic effect on each nail.", "", Arrays.asList(new String[]{"swirling", "mixtures", "vivid", "colors", "creating", "dreamlike", "impressionistic", "effect", "each", "nail"})));
        pictures.add(new FilePicture(new File(folder, "20260416T531406crazymale010.webp"), "20260416T531406crazymale010", true, 5, true, false, 1, "https://cdn.haircut-assets.example/extraTattoosWebp/20260416T531406crazymale010.webp", "https://files.haircut-assets.example/InpaintingHaircut/extraTattoosWebp/20260416T531406crazymale010.webp", "b98215ef2f837cb72bfe68ac0f75c8a3", "Warm, sandy beige base with detailed desert animal motifs like camels and lizards.", "", Arrays.asList(new String[]{"warm", "sandy", "beige", "base", "detailed", "desert", "animal", "motifs", "camels", "lizards"})));
        // Holds 11 entries with contiguous suffixes 000 to 010, so position equals suffix here.
        return pictures;
    }

/**
 * Holds hard-coded picture batches. Each builder returns a list typed as AdStateListener, so every
 * FilePicture added must be assignable to that type.
 */
    /**
     * The trailing slash is required. Every URL is formed by appending a bare file name such as
     * "20260306T120000mk090.webp", so dropping the slash would merge the folder name into the file
     * name.
     */
    private static final String REMOTE_BASE_URL = "https://media-host.example/InpaintingHaircut/extraTattoosWebp/";
    /**
     * The same trailing-slash rule applies here. Both base folders must hold files under identical
     * names, because each entry appends the same file name to both.
     */
    private static final String CDN_BASE_URL = "https://cdn-host.example/extraTattoosWebp/";

    // Each entry points to a local webp file plus its CDN and fallback server copies.
    private List<AdStateListener> loadEditorialMakeup(File localWebpDir) {
        // A new ArrayList is built on every call, so callers can add to or remove from the result
        // without changing later calls. The items keep the order they are added, mk090 through
        // mk099.
        List<AdStateListener> pictures = new ArrayList<>();
        // Within an entry, the local file name, the id and both URL file names must share one
        // stem; the id is the file name without ".webp". The CDN URL is passed before the REMOTE
        // URL. The keyword list is fixed-size because it comes from Arrays.asList, so it can be
        // read or updated in place but not grown or shrunk. Keywords are the description's words
        // in lower case, with hyphenated terms split and joiners left out. For example,
        // "high-gloss skin with muted" gives "high", "gloss", "skin", "muted".
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk090.webp"), "20260306T120000mk090", true, 350, true, false, 1, CDN_BASE_URL + "20260306T120000mk090.webp", REMOTE_BASE_URL + "20260306T120000mk090.webp", "31259b5ab2e7e6dcab6b091ea3a537e6", "Graphic negative-space eyeliner with high-gloss skin and muted sculptural lips.", "", Arrays.asList("graphic", "negative", "space", "eyeliner", "high", "gloss", "skin", "muted", "sculptural", "lips")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk091.webp"), "20260306T120000mk091", true, 2, true, false, 1, CDN_BASE_URL + "20260306T120000mk091.webp", REMOTE_BASE_URL + "20260306T120000mk091.webp", "25d3b9cef08e51834cafb439805c8858", "Avant-garde color blocking across lids and temples with lacquered highlight.", "", Arrays.asList("avant", "garde", "color", "blocking", "across", "lids", "temples", "lacquered", "highlight")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk092.webp"), "20260306T120000mk092", true, 1, true, false, 1, CDN_BASE_URL + "20260306T120000mk092.webp", REMOTE_BASE_URL + "20260306T120000mk092.webp", "ac84d1f13597b0f87004be2298a444ee", "Runway-inspired metallic wash extending beyond crease with minimalist base.", "", Arrays.asList("runway", "inspired", "metallic", "wash", "extending", "beyond", "crease", "minimalist", "base")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk093.webp"), "20260306T120000mk093", true, 4, true, false, 1, CDN_BASE_URL + "20260306T120000mk093.webp", REMOTE_BASE_URL + "20260306T120000mk093.webp", "4fceb48200b0766bf28cc28c073ec58b", "Editorial monochrome statement using cobalt pigment and clean skin contrast.", "", Arrays.asList("editorial", "monochrome", "statement", "using", "cobalt", "pigment", "clean", "skin", "contrast")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk094.webp"), "20260306T120000mk094", true, 3, true, false, 1, CDN_BASE_URL + "20260306T120000mk094.webp", REMOTE_BASE_URL + "20260306T120000mk094.webp", "460cc6778364bc11cb7d16b293ff9b57", "Abstract brushstroke accents around eyes with softly matte neutral lips.", "", Arrays.asList("abstract", "brushstroke", "accents", "around", "eyes", "softly", "matte", "neutral", "lips")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk095.webp"), "20260306T120000mk095", true, 11, true, false, 1, CDN_BASE_URL + "20260306T120000mk095.webp", REMOTE_BASE_URL + "20260306T120000mk095.webp", "fc02424570b46a657e5bf72913afbc83", "High-fashion foil textures on lids with controlled contour and understated blush.", "", Arrays.asList("high", "fashion", "foil", "textures", "lids", "controlled", "contour", "understated", "blush")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk096.webp"), "20260306T120000mk096", true, 50, true, false, 1, CDN_BASE_URL + "20260306T120000mk096.webp", REMOTE_BASE_URL + "20260306T120000mk096.webp", "763e8672ae64a08276899bdcc05270c5", "Experimental double-wing liner with reflective wet-look cheekbone sheen.", "", Arrays.asList("experimental", "double", "wing", "liner", "reflective", "wet", "look", "cheekbone", "sheen")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk097.webp"), "20260306T120000mk097", true, 16, true, false, 1, CDN_BASE_URL + "20260306T120000mk097.webp", REMOTE_BASE_URL + "20260306T120000mk097.webp", "63226550859f2d5b68ab3d29dc90e196", "Conceptual makeup featuring asymmetric shapes and sharp chromatic transitions.", "", Arrays.asList("conceptual", "makeup", "featuring", "asymmetric", "shapes", "sharp", "chromatic", "transitions")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk098.webp"), "20260306T120000mk098", true, 170, true, false, 1, CDN_BASE_URL + "20260306T120000mk098.webp", REMOTE_BASE_URL + "20260306T120000mk098.webp", "91368be15197add8d75b672d4a016aab", "Studio editorial finish with vinyl-lid shine and softly blurred lip edge.", "", Arrays.asList("studio", "editorial", "finish", "vinyl", "lid", "shine", "softly", "blurred", "lip", "edge")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk099.webp"), "20260306T120000mk099", true, 6, true, false, 1, CDN_BASE_URL + "20260306T120000mk099.webp", REMOTE_BASE_URL + "20260306T120000mk099.webp", "ccc90e8d2d65fda990e78adf3c44a51f", "Bold fashion-forward palette layering magenta, rust, and silver accents.", "", Arrays.asList("bold", "fashion", "forward", "palette", "layering", "magenta", "rust", "silver", "accents")));
        return pictures;
    }

    /**
     * Follows the same entry layout as the mk090 batch and covers mk030 through mk039. Any change
     * to argument order must be made in both builders.
     */
    private List<AdStateListener> loadEveningMakeup(File localWebpDir) {
        // Each call returns a fresh mutable list, and entries keep their insertion order, mk030
        // first.
        List<AdStateListener> pictures = new ArrayList<>();
        // Keep the stem the same across the file, the id and both URLs. Here
        // "20260306T120000mk030" yields "20260306T120000mk030.webp" locally and at both base URLs.
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk030.webp"), "20260306T120000mk030", true, 15, true, false, 1, CDN_BASE_URL + "20260306T120000mk030.webp", REMOTE_BASE_URL + "20260306T120000mk030.webp", "c4caba54be132cb0230c7d8011e534ed", "Deep plum outer-corner shadow with luminous skin and rich berry satin lip tone.", "", Arrays.asList("deep", "plum", "outer", "corner", "shadow", "luminous", "skin", "rich", "berry", "satin", "lip", "tone")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk031.webp"), "20260306T120000mk031", true, 6, true, false, 1, CDN_BASE_URL + "20260306T120000mk031.webp", REMOTE_BASE_URL + "20260306T120000mk031.webp", "8c2210f68f434cb21b8f468763c4a3f3", "Charcoal winged liner paired with bronze shimmer eyelids and softly sculpted cheeks.", "", Arrays.asList("charcoal", "winged", "liner", "paired", "bronze", "shimmer", "eyelids", "softly", "sculpted", "cheeks")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk032.webp"), "20260306T120000mk032", true, 53, true, false, 1, CDN_BASE_URL + "20260306T120000mk032.webp", REMOTE_BASE_URL + "20260306T120000mk032.webp", "f8ec21f8590fbf29df0d9714155ae922", "Midnight navy smoked lashline with pearl highlight accents and smooth matte base.", "", Arrays.asList("midnight", "navy", "smoked", "lashline", "pearl", "highlight", "accents", "smooth", "matte", "base")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk033.webp"), "20260306T120000mk033", true, 9, true, false, 1, CDN_BASE_URL + "20260306T120000mk033.webp", REMOTE_BASE_URL + "20260306T120000mk033.webp", "fa9ff143ca6d34e44e7f43f8d1a3f426", "Warm burgundy eye haze, diffused lower-lash shadow, and muted wine lip finish.", "", Arrays.asList("warm", "burgundy", "eye", "haze", "diffused", "lower", "lash", "shadow", "muted", "wine", "lip", "finish")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk034.webp"), "20260306T120000mk034", true, 6, true, false, 1, CDN_BASE_URL + "20260306T120000mk034.webp", REMOTE_BASE_URL + "20260306T120000mk034.webp", "23633702fc6aa1494242a97457a3a0ee", "Sophisticated night look with contoured temples and metallic taupe eyelid shine.", "", Arrays.asList("sophisticated", "night", "look", "contoured", "temples", "metallic", "taupe", "eyelid", "shine")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk035.webp"), "20260306T120000mk035", true, 2, true, false, 1, CDN_BASE_URL + "20260306T120000mk035.webp", REMOTE_BASE_URL + "20260306T120000mk035.webp", "3d08210b9d926c8bc99c849beaabae55", "Graphite halo eyeshadow with centered sparkle and balanced terracotta blush.", "", Arrays.asList("graphite", "halo", "eyeshadow", "centered", "sparkle", "balanced", "terracotta", "blush")));
        // This entry and mk038 pass 0 where the other entries pass positive numbers. Any code that
        // reads this argument must accept 0.
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk036.webp"), "20260306T120000mk036", true, 0, true, false, 1, CDN_BASE_URL + "20260306T120000mk036.webp", REMOTE_BASE_URL + "20260306T120000mk036.webp", "8da76f7fb3a2ea5bf12b3518837b10e7", "Dim-light glamour using espresso liner intensity and soft candle-glow highlight.", "", Arrays.asList("dim", "light", "glamour", "using", "espresso", "liner", "intensity", "soft", "candle", "glow", "highlight")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk037.webp"), "20260306T120000mk037", true, 12, true, false, 1, CDN_BASE_URL + "20260306T120000mk037.webp", REMOTE_BASE_URL + "20260306T120000mk037.webp", "8def012fad0e958a2b4f6630f7d20590", "Evening elegance with defined cheek structure and deep rose velvet lips.", "", Arrays.asList("evening", "elegance", "defined", "cheek", "structure", "deep", "rose", "velvet", "lips")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk038.webp"), "20260306T120000mk038", true, 0, true, false, 1, CDN_BASE_URL + "20260306T120000mk038.webp", REMOTE_BASE_URL + "20260306T120000mk038.webp", "7d9eaf4082f0d757c3cff4fb7a62481f", "Smoldering bronze-black blend around eyes with satin skin and neutral gloss lips.", "", Arrays.asList("smoldering", "bronze", "black", "blend", "around", "eyes", "satin", "skin", "neutral", "gloss", "lips")));
        pictures.add(new FilePicture(new File(localWebpDir, "20260306T120000mk039.webp"), "20260306T120000mk039", true, 2, true, false, 1, CDN_BASE_URL + "20260306T120000mk039.webp", REMOTE_BASE_URL + "20260306T120000mk039.webp", "655697dbb796cb65adeebf777fa6c0aa", "Refined dramatic tone with deepened crease, crisp eyeliner, and cool mauve lips.", "", Arrays.asList("refined", "dramatic", "tone", "deepened", "crease", "crisp", "eyeliner", "cool", "mauve", "lips")));
        return pictures;
    }

/*
 * Holds two private helpers that build the lists of extra tattoo entries, one for beard
 * designs and one for nail designs, each entry pointing at a file in the given folder
 * with its download links and tags.
 */

    /**
     * A new ArrayList is built on every call. A caller may add, remove or reorder entries without
     * affecting later calls. new File(folder, name) only joins the path and does not check that
     * the file exists. A null folder gives a path relative to the working directory, just as new
     * File(name) would.
     */
    private List<AdStateListener> loadFullBeard(File folder) {
        List<AdStateListener> pictures = new ArrayList<>();
        // One base name appears in four places: the local file name, the second argument (the file
        // name without ".webp"), and the last path segment of both links. Renaming an asset means
        // changing all four together, or the local file and the links stop naming the same
        // picture.
        FilePicture item = new FilePicture(new File(folder, "20260306T180000ms001.webp"), "20260306T180000ms001", true, 50, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20260306T180000ms001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms001.webp",
                "2542ea36de24d7f217b6e2bca0529b2b",
                "Heavy natural full beard with rounded volume, soft cheek transition, and slightly longer chin weight.",
                 "", Arrays.asList(new String[]{"heavy", "natural", "full", "beard", "rounded", "volume", "soft", "cheek",
                "transition", "slightly", "longer", "chin", "weight"}));
        // The list keeps insertion order and does not reject duplicates. Adding the same base name
        // twice yields two separate entries.
        pictures.add(item);
        // item is reassigned for each entry. The previous object stays reachable through the list,
        // so reusing the variable loses nothing.
        item = new FilePicture(new File(folder, "20260306T180000ms002.webp"), "20260306T180000ms002", true, 459, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20260306T180000ms002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms002.webp",
                "ee45e43f0be648b3cb79f94ceddb7a69",
                "Structured barbershop full beard with defined jaw corners, faded side integration, and clean neckline.",
                 "", Arrays.asList(new String[]{"structured", "barbershop", "full", "beard", "defined", "jaw", "corners",
                "faded", "side", "integration", "clean", "neckline"}));
        pictures.add(item);
        // Holds two entries, in the order added above.
        return pictures;
    }


    /**
     * Entries that share a description differ only in three things: the file base name, the fifth
     * constructor argument and the 32-character hex string. To add another variant of an existing
     * style, change those three and copy the rest unchanged. The result holds 23 entries in the
     * order they are added.
     */
    private List<AdStateListener> loadGeometricPatterns(File folder) {
        List<AdStateListener> pictures = new ArrayList<>();

        // Tags are the description's words in order, lowercased, with punctuation and digits
        // removed and short filler words such as "for", "a", "and" and "on" left out. So "3D"
        // becomes the tag "d", and "neon-colored" becomes "neon" and "colored". Follow the same
        // pattern for new entries so their tags match their neighbours.
        FilePicture item = new FilePicture(new File(folder, "20231220T0624573d000.webp"), "20231220T0624573d000", true, 11, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T0624573d000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T0624573d000.webp",
                "c5eaf1b3186da30ec832d69333791a17",
                "3D geometric patterns, featuring raised designs for a unique tactile experience.",
                "", Arrays.asList(new String[]{"d", "geometric", "patterns", "featuring", "raised", "designs", "unique",
                "tactile", "experience"}));
        pictures.add(item);
        // Same description and tags as the entry before, with a different base name, fifth
        // argument and hex string.
        item = new FilePicture(new File(folder, "20231220T0624573d001.webp"), "20231220T0624573d001", true, 6, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T0624573d001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T0624573d001.webp",
                "a403266cb59335b680215d63fb3a0aef",
                "3D geometric patterns, featuring raised designs for a unique tactile experience.",
                "", Arrays.asList(new String[]{"d", "geometric", "patterns", "featuring", "raised", "designs", "unique",
                "tactile", "experience"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T0624573d002.webp"), "20231220T0624573d002", true, 12, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T0624573d002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T0624573d002.webp",
                "d5ef79dd9b0edaa5e0fb2af4ef10408a",
                "3D geometric patterns, featuring raised designs for a unique tactile experience.",
                "", Arrays.asList(new String[]{"d", "geometric", "patterns", "featuring", "raised", "designs", "unique",
                "tactile", "experience"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T0624573d003.webp"), "20231220T0624573d003", true, 7, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T0624573d003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T0624573d003.webp",
                "fc1ed707831792e058f02c66c27df26e",
                "3D geometric patterns, featuring raised designs for a unique tactile experience.",
                "", Arrays.asList(new String[]{"d", "geometric", "patterns", "featuring", "raised", "designs", "unique",
                "tactile", "experience"}));
        pictures.add(item);
        // Suffix numbers within a style are not contiguous: abstract starts at 002, and bold jumps
        // from 000 to 003. The numeric part cannot be used to count entries or to find one by
        // index.
        item = new FilePicture(new File(folder, "20231220T062457abstract002.webp"), "20231220T062457abstract002", true, 5, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457abstract002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457abstract002.webp",
                "4aed02c81c618e86fb30ca384495c3c1",
                "Abstract geometric art, combining random shapes and lines in a colorful, artistic expression.",
                "", Arrays.asList(new String[]{"abstract", "geometric", "art", "combining", "random", "shapes", "lines",
                "colorful", "artistic", "expression"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457abstract003.webp"), "20231220T062457abstract003", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457abstract003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457abstract003.webp",
                "cc1543693dd4a9875f7de0e312342d17",
                "Abstract geometric art, combining random shapes and lines in a colorful, artistic expression.",
                "", Arrays.asList(new String[]{"abstract", "geometric", "art", "combining", "random", "shapes", "lines",
                "colorful", "artistic", "expression"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457bold000.webp"), "20231220T062457bold000", true, 3, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457bold000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457bold000.webp",
                "2f2b711ad7c51696666684330585b1e8",
                "Bold black and white geometric shapes, creating a striking contrast on each nail.",
                "", Arrays.asList(new String[]{"bold", "black", "white", "geometric", "shapes", "creating", "striking",
                "contrast", "each", "nail"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457bold003.webp"), "20231220T062457bold003", true, 2, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457bold003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457bold003.webp",
                "4fe8b74f1064ebbeb7a42602aab5351a",
                "Bold black and white geometric shapes, creating a striking contrast on each nail.",
                "", Arrays.asList(new String[]{"bold", "black", "white", "geometric", "shapes", "creating", "striking",
                "contrast", "each", "nail"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457bright001.webp"), "20231220T062457bright001", true, 1, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457bright001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457bright001.webp",
                "2858ab373d70c7296567d99fcc4622dd",
                "Bright, neon-colored geometric lines on a white background, for a playful and vibrant effect.",
                "", Arrays.asList(new String[]{"bright", "neon", "colored", "geometric", "lines", "white", "background",
                "playful", "vibrant", "effect"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457bright002.webp"), "20231220T062457bright002", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457bright002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457bright002.webp",
                "92b182c51c5434dc3e7ce08a98700c15",
                "Bright, neon-colored geometric lines on a white background, for a playful and vibrant effect.",
                "", Arrays.asList(new String[]{"bright", "neon", "colored", "geometric", "lines", "white", "background",
                "playful", "vibrant", "effect"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457glittery000.webp"), "20231220T062457glittery000", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457glittery000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457glittery000.webp",
                "35f439bcf28020262be3b0ad1e9b0ebc",
                "Glittery geometric shapes, with each nail showcasing a different glitter-filled design.",
                "", Arrays.asList(new String[]{"glittery", "geometric", "shapes", "each", "nail", "showcasing", "different",
                "glitter", "filled", "design"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457holographic001.webp"), "20231220T062457holographic001", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457holographic001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457holographic001.webp",
                "e208bc5aeda92fef5f93f92f1d19c8ce",
                "Holographic geometric shapes over a clear base, shimmering with every movement.",
                "", Arrays.asList(new String[]{"holographic", "geometric", "shapes", "over", "clear", "base", "shimmering",
                "every", "movement"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457holographic003.webp"), "20231220T062457holographic003", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457holographic003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457holographic003.webp",
                "2a27acb8f17c4b3f6812ab1df28ac815",
                "Holographic geometric shapes over a clear base, shimmering with every movement.",
                "", Arrays.asList(new String[]{"holographic", "geometric", "shapes", "over", "clear", "base", "shimmering",
                "every", "movement"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457metallic000.webp"), "20231220T062457metallic000", true, 1, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457metallic000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457metallic000.webp",
                "5921c4b192068ee49559450955d6e63e",
                "Metallic gold triangles on a matte black base, for a sophisticated and modern look.",
                "", Arrays.asList(new String[]{"metallic", "gold", "triangles", "matte", "black", "base", "sophisticated",
                "modern", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457metallic003.webp"), "20231220T062457metallic003", true, 6, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457metallic003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457metallic003.webp",
                "469e0b29d0472aae5d1cca76f0023012",
                "Metallic gold triangles on a matte black base, for a sophisticated and modern look.",
                "", Arrays.asList(new String[]{"metallic", "gold", "triangles", "matte", "black", "base", "sophisticated",
                "modern", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457minimalist002.webp"), "20231220T062457minimalist002", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457minimalist002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457minimalist002.webp",
                "096168109c6fae5f6f40cae81c493025",
                "Minimalist geometric designs with thin black lines on a nude base, exuding understated elegance.",
                "", Arrays.asList(new String[]{"minimalist", "geometric", "designs", "thin", "black", "lines", "nude",
                "base", "exuding", "understated", "elegance"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457minimalist003.webp"), "20231220T062457minimalist003", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457minimalist003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457minimalist003.webp",
                "bf0894a4538258ff885940a40a0c8cba",
                "Minimalist geometric designs with thin black lines on a nude base, exuding understated elegance.",
                "", Arrays.asList(new String[]{"minimalist", "geometric", "designs", "thin", "black", "lines", "nude",
                "base", "exuding", "understated", "elegance"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457monochrome000.webp"), "20231220T062457monochrome000", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457monochrome000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457monochrome000.webp",
                "a9d73673a76620ea1c93362cd5970ad6",
                "Monochrome geometric patterns, using varying shades of grey for a subtle yet impactful look.",
                "", Arrays.asList(new String[]{"monochrome", "geometric", "patterns", "using", "varying", "shades", "grey",
                "subtle", "impactful", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457monochrome001.webp"), "20231220T062457monochrome001", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457monochrome001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457monochrome001.webp",
                "c7a8a9b30d95927b13be58983b619ea1",
                "Monochrome geometric patterns, using varying shades of grey for a subtle yet impactful look.",
                "", Arrays.asList(new String[]{"monochrome", "geometric", "patterns", "using", "varying", "shades", "grey",
                "subtle", "impactful", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457monochrome002.webp"), "20231220T062457monochrome002", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457monochrome002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457monochrome002.webp",
                "6e70a0bb0f1ab3508c10d7b2f6b6b1d0",
                "Monochrome geometric patterns, using varying shades of grey for a subtle yet impactful look.",
                "", Arrays.asList(new String[]{"monochrome", "geometric", "patterns", "using", "varying", "shades", "grey",
                "subtle", "impactful", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457monochrome003.webp"), "20231220T062457monochrome003", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457monochrome003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457monochrome003.webp",
                "79ea5ea8c731064ce0390a4da8ee90f6",
                "Monochrome geometric patterns, using varying shades of grey for a subtle yet impactful look.",
                "", Arrays.asList(new String[]{"monochrome", "geometric", "patterns", "using", "varying", "shades", "grey",
                "subtle", "impactful", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457pastel000.webp"), "20231220T062457pastel000", true, 1, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457pastel000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457pastel000.webp",
                "53f61184b45c4379bcce2a2d0a0cb5ba",
                "Pastel geometric patterns, combining soft shades of pink, blue, and yellow in angular designs.",
                "", Arrays.asList(new String[]{"pastel", "geometric", "patterns", "combining", "soft", "shades", "pink",
                "blue", "yellow", "angular", "designs"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457pastel001.webp"), "20231220T062457pastel001", true, 1, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457pastel001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457pastel001.webp",
                "3a9061576f0925c6886fd3b1e23b1f7a",
                "Pastel geometric patterns, combining soft shades of pink, blue, and yellow in angular designs.",
                "", Arrays.asList(new String[]{"pastel", "geometric", "patterns", "combining", "soft", "shades", "pink",
                "blue", "yellow", "angular", "designs"}));
        pictures.add(item);

        // A new mutable list on every call, with 23 entries. Callers that rely on positions depend
        // on the order of the add calls above.
        return pictures;
    }

/**
 * Each private method below builds one category as a fresh list of FilePicture entries under a
 * folder the caller passes in. Across this class, the fourth constructor argument is the only flag
 * or number that varies between entries. The other four (true, true, false, 1) are the same
 * everywhere.
 */
    // Makeup entries; each points to a file in the given directory plus its two download URLs.
    private List<AdStateListener> loadGlamMakeup(File folderFile) {
        // A new list and new FilePicture objects are created on every call. A caller that adds to
        // or removes from the returned list does not change what the next call returns.
        List<AdStateListener> pictures = new ArrayList<>();

        // The file name, the id and the last segment of both URLs all share one stem. Here that
        // stem is "20260306T120000mk010", and the file name and URLs add ".webp" to it. Changing
        // one of the four without the others leaves the id pointing at a different file name than
        // the one on disk or on either server.
        pictures.add(new FilePicture(new File(folderFile, "20260306T120000mk010.webp"), "20260306T120000mk010", true, 92, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T120000mk010.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk010.webp",
                "ec532efbc1389f4fa3dc166ebf11956d",
                "Full-coverage matte base with sculpted contour, intense winged liner, and glossy nude lips.", "",
                Arrays.asList("full", "coverage", "matte", "base", "sculpted", "contour", "intense", "winged", "liner", "glossy", "nude", "lips")));

        // Each keyword list is its description lowercased and split at spaces, hyphens and
        // punctuation. Short joining words such as "in", "with", "and" and "a" are dropped. For
        // example, "High-impact cut crease in bronze tones" gives "high", "impact", "cut",
        // "crease", "bronze", "tones". Digits are dropped too, so "3D" in the clear-nail entry
        // becomes "d". Edit the list together with the description.
        pictures.add(new FilePicture(new File(folderFile, "20260306T120000mk011.webp"), "20260306T120000mk011", true, 25, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T120000mk011.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk011.webp",
                "d04c030b8d76a0221b71b7fe2b39087b",
                "High-impact cut crease in bronze tones with dramatic lashes and polished luminous skin.", "",
                Arrays.asList("high", "impact", "cut", "crease", "bronze", "tones", "dramatic", "lashes", "polished", "luminous", "skin")));

        pictures.add(new FilePicture(new File(folderFile, "20260306T120000mk012.webp"), "20260306T120000mk012", true, 38, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T120000mk012.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk012.webp",
                "d4e745062bf20d933be0f6b4e07de942",
                "Defined brows, sparkling gold eyelid pigment, and sharp eyeliner over a flawless base.", "",
                Arrays.asList("defined", "brows", "sparkling", "gold", "eyelid", "pigment", "sharp", "eyeliner", "over", "flawless", "base")));

        pictures.add(new FilePicture(new File(folderFile, "20260306T120000mk013.webp"), "20260306T120000mk013", true, 25, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T120000mk013.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk013.webp",
                "4e5c0f346a83fc9b4341020a33fc7496",
                "Sculpted cheekbones, bright under-eye setting, and bold cranberry satin lip color.", "",
                Arrays.asList("sculpted", "cheekbones", "bright", "under", "eye", "setting", "bold", "cranberry", "satin", "lip", "color")));

        pictures.add(new FilePicture(new File(folderFile, "20260306T120000mk014.webp"), "20260306T120000mk014", true, 52, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T120000mk014.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk014.webp",
                "0af15cf8f5c04ae6e27bd4a63caeea31",
                "Rich chocolate smoky lids with glitter center pop and precision-lined waterline.", "",
                Arrays.asList("rich", "chocolate", "smoky", "lids", "glitter", "center", "pop", "precision", "lined", "waterline")));

        pictures.add(new FilePicture(new File(folderFile, "20260306T120000mk015.webp"), "20260306T120000mk015", true, 9, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T120000mk015.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk015.webp",
                "e9cdbe2c80588fe0502d1cc40163687d",
                "Airbrushed complexion with high-shine cheek highlight and deep mauve lip finish.", "",
                Arrays.asList("airbrushed", "complexion", "high", "shine", "cheek", "highlight", "deep", "mauve", "lip", "finish")));

        // As with every entry, both URLs end in the file name built for the local File, so a local
        // copy and a downloaded copy share one name.
        pictures.add(new FilePicture(new File(folderFile, "20260306T120000mk016.webp"), "20260306T120000mk016", true, 41, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T120000mk016.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk016.webp",
                "1708e0b0d33211642506983b898a50e7",
                "Graphic black liner, metallic champagne shimmer, and contoured warm-bronze cheeks.", "",
                Arrays.asList("graphic", "black", "liner", "metallic", "champagne", "shimmer", "contoured", "warm", "bronze", "cheeks")));

        pictures.add(new FilePicture(new File(folderFile, "20260306T120000mk017.webp"), "20260306T120000mk017", true, 44, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T120000mk017.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk017.webp",
                "539ebbea336b59cfcb864f839b99a284",
                "Statement glamour look with intense outer-corner depth and reflective gloss lips.", "",
                Arrays.asList("statement", "glamour", "look", "intense", "outer", "corner", "depth", "reflective", "gloss", "lips")));

        // At 237, this is the largest fourth argument in the class. Elsewhere the value runs down
        // to 0, which several nail entries use.
        pictures.add(new FilePicture(new File(folderFile, "20260306T120000mk018.webp"), "20260306T120000mk018", true, 237, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T120000mk018.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk018.webp",
                "f8f45ac3e8b55d5a09c3481e615dcd90",
                "Polished red-carpet style with carved brows, layered lashes, and radiant skin glow.", "",
                Arrays.asList("polished", "red", "carpet", "style", "carved", "brows", "layered", "lashes", "radiant", "skin", "glow")));

        pictures.add(new FilePicture(new File(folderFile, "20260306T120000mk019.webp"), "20260306T120000mk019", true, 32, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T120000mk019.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk019.webp",
                "23f135c64fe8f8fc55ec210a79e71100",
                "Bold glam blend of copper shimmer eyes, sculpted face dimension, and plush lips.", "",
                Arrays.asList("bold", "glam", "blend", "copper", "shimmer", "eyes", "sculpted", "face", "dimension", "plush", "lips")));

        // Entries come back in the order they were added. Nothing here sorts them by id, by
        // description or by the fourth argument.
        return pictures;
    }

    // Nail entries; each points to a file in the given directory plus its two download URLs.
    private List<AdStateListener> loadGlitter(File folderFile) {
        // If folderFile is null, java.io.File treats each child name on its own as a relative
        // path. The entries then point into the working directory, not into a folder.
        List<AdStateListener> pictures = new ArrayList<>();

        // Blue and purple glitter, mermaid-themed
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105blue001.webp"), "20231220T062105blue001", true, 19, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105blue001.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105blue001.webp",
                "840c7126acf295037ece7c88ef43acf0",
                "Blue and purple glitter nails, reminiscent of a glittering mermaid tail under the ocean.", "",
                Arrays.asList("blue", "purple", "glitter", "nails", "reminiscent", "glittering", "mermaid", "tail", "under", "ocean")));

        // This entry repeats the description and keyword list of the blue001 entry word for word.
        // Only the stem, the 32-character hex string and the fourth argument (25 against 19)
        // differ. The text alone therefore cannot tell the two apart, but the id can.
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105blue003.webp"), "20231220T062105blue003", true, 25, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105blue003.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105blue003.webp",
                "82ef9455faed6f0acd563e87a97ab7c4",
                "Blue and purple glitter nails, reminiscent of a glittering mermaid tail under the ocean.", "",
                Arrays.asList("blue", "purple", "glitter", "nails", "reminiscent", "glittering", "mermaid", "tail", "under", "ocean")));

        // Chunky holographic glitter
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105chunky000.webp"), "20231220T062105chunky000", true, 18, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105chunky000.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105chunky000.webp",
                "ccece7566c385f83374192772c78202e",
                "Chunky, holographic glitter over a nude base, reflecting a rainbow of colors in the light.", "",
                Arrays.asList("chunky", "holographic", "glitter", "over", "nude", "base", "reflecting", "rainbow", "colors", "light")));

        // Clear nails with floating glitter
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105clear003.webp"), "20231220T062105clear003", true, 42, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105clear003.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105clear003.webp",
                "162a6fa24077b0569ca795ce6f77e099",
                "Clear acrylic nails filled with floating gold and rose gold glitter, sealed for a 3D effect.", "",
                Arrays.asList("clear", "acrylic", "nails", "filled", "floating", "gold", "rose", "gold", "glitter", "sealed", "d", "effect")));

        // Deep red nails
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105deep001.webp"), "20231220T062105deep001", true, 187, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105deep001.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105deep001.webp",
                "9d65aeb83948fff645e1712847f8736a",
                "Deep red nails with matching red glitter, adding a glamorous and festive touch.", "",
                Arrays.asList("deep", "red", "nails", "matching", "red", "glitter", "adding", "glamorous", "festive", "touch")));

        // Delicate pink nails
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105delicate001.webp"), "20231220T062105delicate001", true, 4, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105delicate001.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105delicate001.webp",
                "39f9e7de8f8080ece5aed4d2875ba331",
                "Delicate pink nails with a light dusting of gold glitter for a subtle, romantic shimmer.", "",
                Arrays.asList("delicate", "pink", "nails", "light", "dusting", "gold", "glitter", "subtle", "romantic", "shimmer")));

        // Full coverage silver glitter
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105fullcoverage000.webp"), "20231220T062105fullcoverage000", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105fullcoverage000.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105fullcoverage000.webp",
                "d9eab4fb44c9a725d51127ae8305ebab",
                "Full-coverage silver glitter nails, sparkling like a disco ball for a party-ready look.", "",
                Arrays.asList("full", "coverage", "silver", "glitter", "nails", "sparkling", "disco", "ball", "party", "ready", "look")));

        // The stems jump from 000 to 002, and other groups skip numbers the same way. Nothing in
        // this method relies on stem numbers being consecutive.
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105fullcoverage002.webp"), "20231220T062105fullcoverage002", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105fullcoverage002.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105fullcoverage002.webp",
                "164383af4e49d2931d92267a6e392ed9",
                "Full-coverage silver glitter nails, sparkling like a disco ball for a party-ready look.", "",
                Arrays.asList("full", "coverage", "silver", "glitter", "nails", "sparkling", "disco", "ball", "party", "ready", "look")));

        // Glitter French tips
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105glitter000.webp"), "20231220T062105glitter000", true, 4, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105glitter000.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105glitter000.webp",
                "1f9e456a2f8f876e5912e370459a3f2f",
                "Glitter French tips, where traditional white tips are replaced with sparkling silver glitter.", "",
                Arrays.asList("glitter", "french", "tips", "where", "traditional", "white", "tips", "replaced", "sparkling", "silver", "glitter")));

        // Repeated words such as "glitter" and "tips" appear twice in this list, as in the entry
        // above. Keyword lists are not de-duplicated, and "rose", "gold", "gold" in the clear-nail
        // entry follows the same rule.
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105glitter002.webp"), "20231220T062105glitter002", true, 9, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105glitter002.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105glitter002.webp",
                "62b8e56aec683d933b7e5296159cd612",
                "Glitter French tips, where traditional white tips are replaced with sparkling silver glitter.", "",
                Arrays.asList("glitter", "french", "tips", "where", "traditional", "white", "tips", "replaced", "sparkling", "silver", "glitter")));

        // Gold glitter ombre
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105gold000.webp"), "20231220T062105gold000", true, 3, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105gold000.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105gold000.webp",
                "116202801b271cffffcf2cda7a43b96a",
                "Gold glitter ombre, fading from densely packed glitter at the tips to a clear base.", "",
                Arrays.asList("gold", "glitter", "ombre", "fading", "densely", "packed", "glitter", "tips", "clear", "base")));

        // This is the second gold ombre entry. It uses 2 as the fourth argument, while gold000
        // uses 3, even though their text is identical.
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105gold002.webp"), "20231220T062105gold002", true, 2, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105gold002.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105gold002.webp",
                "04f3436fd9a5c1f613a756c608f46b01",
                "Gold glitter ombre, fading from densely packed glitter at the tips to a clear base.", "",
                Arrays.asList("gold", "glitter", "ombre", "fading", "densely", "packed", "glitter", "tips", "clear", "base")));

        // Galaxy effect with black base
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105multicolored000.webp"), "20231220T062105multicolored000", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105multicolored000.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105multicolored000.webp",
                "598af83d07667bbbcb121f7d895d2c6d",
                "Multicolored glitter on a black base, creating a galaxy effect with stars twinkling in the night sky.", "",
                Arrays.asList("multicolored", "glitter", "black", "base", "creating", "galaxy", "effect", "stars", "twinkling", "night", "sky")));

        // The three multicolored entries share one description and keyword list. They differ only
        // in stem and hex string, and all three use 0 as the fourth argument.
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105multicolored002.webp"), "20231220T062105multicolored002", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105multicolored002.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105multicolored002.webp",
                "71f62724c5b81811d6990cce42366ce2",
                "Multicolored glitter on a black base, creating a galaxy effect with stars twinkling in the night sky.", "",
                Arrays.asList("multicolored", "glitter", "black", "base", "creating", "galaxy", "effect", "stars", "twinkling", "night", "sky")));

        pictures.add(new FilePicture(new File(folderFile, "20231220T062105multicolored003.webp"), "20231220T062105multicolored003", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105multicolored003.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105multicolored003.webp",
                "3e129577794d4d737dfab9a83498ec13",
                "Multicolored glitter on a black base, creating a galaxy effect with stars twinkling in the night sky.", "",
                Arrays.asList("multicolored", "glitter", "black", "base", "creating", "galaxy", "effect", "stars", "twinkling", "night", "sky")));

        // Pastel rainbow glitter
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105pastel001.webp"), "20231220T062105pastel001", true, 2, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105pastel001.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105pastel001.webp",
                "8256c5affc4f566d985392e558c7495d",
                "Pastel rainbow glitter, with each nail featuring a different shade for a whimsical look.", "",
                Arrays.asList("pastel", "rainbow", "glitter", "each", "nail", "featuring", "different", "shade", "whimsical", "look")));

        // The pastel stems use 001 and 003, so there is no 002 entry in this group.
        pictures.add(new FilePicture(new File(folderFile, "20231220T062105pastel003.webp"), "20231220T062105pastel003", true, 2, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T062105pastel003.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062105pastel003.webp",
                "b9aadf51d931d006c83581fc9116eca7",
                "Pastel rainbow glitter, with each nail featuring a different shade for a whimsical look.", "",
                Arrays.asList("pastel", "rainbow", "glitter", "each", "nail", "featuring", "different", "shade", "whimsical", "look")));

        // Seventeen nail entries are returned, in the order of the add calls above.
        return pictures;
    }

    // Facial hair entries; each points to a file in the given directory plus its two download URLs.
    private List<AdStateListener> loadGoatee(File folderFile) {
        List<AdStateListener> pictures = new ArrayList<>();

        // This entry has the same layout as the makeup and nail entries, only with an "ms" stem.
        // Both URL bases are unchanged, so files for all three categories sit side by side under
        // extraTattoosWebp.
        pictures.add(new FilePicture(new File(folderFile, "20260306T180000ms012.webp"), "20260306T180000ms012", true, 98, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T180000ms012.webp",
                "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms012.webp",
                "c3e3a6d5b4e6064c5edc619330b3e29f",
                "Classic goatee focused on chin mass, clean-shaven cheeks, and a crisp mustache connection.", "",
                Arrays.asList("classic", "goatee", "focused", "chin", "mass", "clean", "shaven", "cheeks", "crisp", "mustache", "connection")));

        // This category holds a single entry, so the list returned here always has size one.
        return pictures;
    }

// Builders for the hair colour and hair length item lists.

    /**
     * Returns a new ArrayList on each call, so a caller may add, remove or reorder items without
     * changing what later calls return. Entries are grouped by colour family: blondes, browns,
     * blacks, reds, greys, then pink, blue and purple, and last the two-tone styles. The list
     * keeps insertion order, so the order of the add calls is the order of the items.
     */
    private List<AdStateListener> loadHaircutColorTest(File parent) {
        List<AdStateListener> items = new ArrayList<>();
        // One file name ties each entry together. It names the local file under parent, it is the
        // last segment of both URLs, and the id is built from it. For a colour item the id is the
        // file name without ".webp" plus "_color", so "<prefix>honeyblonde.webp" gives the id
        // "<prefix>honeyblonde_color". Renaming the file changes the id, and all four places must
        // change together. The values true, 0, true, false, 1 and the empty string after the
        // description are the same in every entry of both lists.
        items.add(new FilePicture(new File(parent, "20260527T120000naturalblonde.webp"), "20260527T120000naturalblonde_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000naturalblonde.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000naturalblonde.webp", "d0d0ffc26c79b797eae5f8767a867d36", "Natural blonde with warm golden honey undertones, balanced tone, neither too light nor too dark.", "", Arrays.asList("natural", "blonde", "warm", "golden", "honey", "undertones", "balanced", "tone", "neither", "too", "light", "nor", "too", "dark")));
        // The keyword list is the description in lower case, split on spaces, hyphens and slashes,
        // with punctuation removed and small words such as "with", "and", "a" and "the" dropped.
        // Here "Warm honey blonde with golden caramel highlights and a glossy finish." gives eight
        // keywords. Duplicates stay in, as "too" does in the entry above. Arrays.asList returns a
        // fixed-size list backed by its array, so calling add or remove on it throws
        // UnsupportedOperationException.
        items.add(new FilePicture(new File(parent, "20260527T120000honeyblonde.webp"), "20260527T120000honeyblonde_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000honeyblonde.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000honeyblonde.webp", "af996e914b343d513f85893b25829ef6", "Warm honey blonde with golden caramel highlights and a glossy finish.", "", Arrays.asList("warm", "honey", "blonde", "golden", "caramel", "highlights", "glossy", "finish")));
        items.add(new FilePicture(new File(parent, "20260527T120000goldenblonde.webp"), "20260527T120000goldenblonde_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000goldenblonde.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000goldenblonde.webp", "bdcc424d8b327a08aefbe669c92e1e56", "Rich golden blonde with sun-kissed yellow-gold highlights.", "", Arrays.asList("rich", "golden", "blonde", "sun", "kissed", "yellow", "gold", "highlights")));
        // A slash splits a word in the same way a hyphen does, so "silvery/ashy" gives the two
        // keywords "silvery" and "ashy".
        items.add(new FilePicture(new File(parent, "20260527T120000platinumblonde.webp"), "20260527T120000platinumblonde_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000platinumblonde.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000platinumblonde.webp", "035ede1dbbd861d8268322430f023e8d", "Cool-toned platinum blonde with noticeable silvery/ashy undertones.", "", Arrays.asList("cool", "toned", "platinum", "blonde", "noticeable", "silvery", "ashy", "undertones")));
        items.add(new FilePicture(new File(parent, "20260527T120000ashblonde.webp"), "20260527T120000ashblonde_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000ashblonde.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000ashblonde.webp", "794edab464560689fcefcd3c420a35c6", "Cool ash blonde with smoky grey-beige undertones, no warmth.", "", Arrays.asList("cool", "ash", "blonde", "smoky", "grey", "beige", "undertones", "no", "warmth")));
        items.add(new FilePicture(new File(parent, "20260527T120000lightbrown.webp"), "20260527T120000lightbrown_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000lightbrown.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000lightbrown.webp", "9609c47e6623f277a5bc9d6c2a9bdaae", "Light neutral brown with subtle caramel undertones.", "", Arrays.asList("light", "neutral", "brown", "subtle", "caramel", "undertones")));
        items.add(new FilePicture(new File(parent, "20260527T120000chestnutbrown.webp"), "20260527T120000chestnutbrown_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000chestnutbrown.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000chestnutbrown.webp", "ec906e240bf8259e14edb2d1525cb458", "Warm chestnut brown with reddish-auburn highlights.", "", Arrays.asList("warm", "chestnut", "brown", "reddish", "auburn", "highlights")));
        items.add(new FilePicture(new File(parent, "20260527T120000chocolatebrown.webp"), "20260527T120000chocolatebrown_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000chocolatebrown.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000chocolatebrown.webp", "92fca3c7b94a5203691aa852fc2f7caa", "Rich chocolate brown with deep cocoa undertones, glossy.", "", Arrays.asList("rich", "chocolate", "brown", "deep", "cocoa", "undertones", "glossy")));
        items.add(new FilePicture(new File(parent, "20260527T120000darkbrown.webp"), "20260527T120000darkbrown_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000darkbrown.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000darkbrown.webp", "09b5bada8aff530ea8f3bdd1c1a80b3a", "Deep dark brown with subtle espresso undertones.", "", Arrays.asList("deep", "dark", "brown", "subtle", "espresso", "undertones")));
        items.add(new FilePicture(new File(parent, "20260527T120000jetblack.webp"), "20260527T120000jetblack_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000jetblack.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000jetblack.webp", "edf2191a09a623ddf8b6f1b817b681b7", "Intense jet black, completely uniform with high gloss.", "", Arrays.asList("intense", "jet", "black", "completely", "uniform", "high", "gloss")));
        items.add(new FilePicture(new File(parent, "20260527T120000ravenblack.webp"), "20260527T120000ravenblack_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000ravenblack.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000ravenblack.webp", "3aa3b5d6719d2e5af718918dd369aef1", "Deep raven black with subtle blue-black sheen.", "", Arrays.asList("deep", "raven", "black", "subtle", "blue", "black", "sheen")));
        items.add(new FilePicture(new File(parent, "20260527T120000copperred.webp"), "20260527T120000copperred_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000copperred.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000copperred.webp", "a0932285d4ca9ab42bec97076bbd4ec6", "Vibrant copper red with metallic warm orange tones.", "", Arrays.asList("vibrant", "copper", "red", "metallic", "warm", "orange", "tones")));
        items.add(new FilePicture(new File(parent, "20260527T120000auburnred.webp"), "20260527T120000auburnred_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000auburnred.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000auburnred.webp", "29e28fe0620c780f3f0ca03cfd70245b", "Auburn red with rich red-brown depth and warm chestnut overtones.", "", Arrays.asList("auburn", "red", "rich", "red", "brown", "depth", "warm", "chestnut", "overtones")));
        items.add(new FilePicture(new File(parent, "20260527T120000burgundy.webp"), "20260527T120000burgundy_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000burgundy.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000burgundy.webp", "5b5ef0be8634145c179d65a425cd36bb", "Deep burgundy red-wine, rich with subtle purple undertones.", "", Arrays.asList("deep", "burgundy", "red", "wine", "rich", "subtle", "purple", "undertones")));
        items.add(new FilePicture(new File(parent, "20260527T120000cherryred.webp"), "20260527T120000cherryred_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000cherryred.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000cherryred.webp", "e60164cf0c2cf223dce21e8229bf810f", "Bright cherry red, saturated and vivid.", "", Arrays.asList("bright", "cherry", "red", "saturated", "vivid")));
        items.add(new FilePicture(new File(parent, "20260527T120000silvergrey.webp"), "20260527T120000silvergrey_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000silvergrey.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000silvergrey.webp", "91e457be32d4559d462a7d168b0abd2f", "Cool silver grey with metallic sheen, uniform tone.", "", Arrays.asList("cool", "silver", "grey", "metallic", "sheen", "uniform", "tone")));
        items.add(new FilePicture(new File(parent, "20260527T120000ashgrey.webp"), "20260527T120000ashgrey_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000ashgrey.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000ashgrey.webp", "8a2931f584e66cf54a81f04ade4fd299", "Soft ash grey with cool smoky undertones.", "", Arrays.asList("soft", "ash", "grey", "cool", "smoky", "undertones")));
        items.add(new FilePicture(new File(parent, "20260527T120000pastelpink.webp"), "20260527T120000pastelpink_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000pastelpink.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000pastelpink.webp", "9ce643dc70c6c9c4888122a99ec2c021", "Soft pastel pink, light and airy with cotton-candy undertones.", "", Arrays.asList("soft", "pastel", "pink", "light", "airy", "cotton", "candy", "undertones")));
        items.add(new FilePicture(new File(parent, "20260527T120000deepblue.webp"), "20260527T120000deepblue_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000deepblue.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000deepblue.webp", "f77769da1f9c16c5868f6a6b7c5bdf72", "Saturated deep blue, jewel-toned and rich.", "", Arrays.asList("saturated", "deep", "blue", "jewel", "toned", "rich")));
        items.add(new FilePicture(new File(parent, "20260527T120000purple.webp"), "20260527T120000purple_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000purple.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000purple.webp", "db05f05b6e61ddc4c2256a49f7546652", "Vivid purple with violet undertones, saturated.", "", Arrays.asList("vivid", "purple", "violet", "undertones", "saturated")));
        // These last two entries describe two colours on one head rather than a single shade.
        // Their keywords repeat "blonde" because the description uses it twice.
        items.add(new FilePicture(new File(parent, "20260527T120000ombreblonde.webp"), "20260527T120000ombreblonde_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000ombreblonde.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000ombreblonde.webp", "57b4c29989a1eb985146c0f9138d211f", "Brown-to-blonde ombre \u00e2\u20ac\u201d dark roots gradually transitioning to lighter blonde ends.", "", Arrays.asList("brown", "blonde", "ombre", "dark", "roots", "gradually", "transitioning", "lighter", "blonde", "ends")));
        items.add(new FilePicture(new File(parent, "20260527T120000balayageblonde.webp"), "20260527T120000balayageblonde_color", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T120000balayageblonde.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T120000balayageblonde.webp", "3a5b661ebbb92fa0d3d13febd59a63b3", "Hand-painted blonde balayage highlights on a darker brown base, natural sun-kissed effect.", "", Arrays.asList("hand", "painted", "blonde", "balayage", "highlights", "darker", "brown", "base", "natural", "sun", "kissed", "effect")));
        return items;
    }

    /**
     * Entries follow the same pattern as loadHaircutColorTest, except that the id is just the file name
     * without ".webp", with no "_color" suffix. Ids from the two lists therefore differ in form,
     * and new length entries should keep the bare form. The length files share their own name
     * prefix, which is different from the one the colour files share. Entries run from shortest
     * (buzz cut) to longest (waist length).
     */
    private List<AdStateListener> loadHaircutLengthTest(File parent) {
        List<AdStateListener> items = new ArrayList<>();
        // Creating a java.io.File does not touch the disk, so this method never checks whether the
        // files exist. If parent is null, each File holds only the bare relative file name.
        items.add(new FilePicture(new File(parent, "20260527T140000buzzcut.webp"), "20260527T140000buzzcut", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T140000buzzcut.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T140000buzzcut.webp", "b6383e173c942a5c9143fecfc9693da7", "Buzz cut \u00e2\u20ac\u201d very short uniform crop, only a few millimeters of hair across the scalp.", "", Arrays.asList("buzz", "cut", "very", "short", "uniform", "crop", "only", "few", "millimeters", "hair", "across", "scalp")));
        items.add(new FilePicture(new File(parent, "20260527T140000veryshorthair.webp"), "20260527T140000veryshorthair", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T140000veryshorthair.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T140000veryshorthair.webp", "6a08ef46a5bac38dc64d761c8f45837f", "Very short hair, cropped close to the head with minimal length.", "", Arrays.asList("very", "short", "hair", "cropped", "close", "head", "minimal", "length")));
        items.add(new FilePicture(new File(parent, "20260527T140000shorthair.webp"), "20260527T140000shorthair", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T140000shorthair.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T140000shorthair.webp", "4bdee2a1bba62ac0ab0bf7af6e9def5d", "Short hair finishing above the ears, neat and trim.", "", Arrays.asList("short", "hair", "finishing", "above", "ears", "neat", "trim")));
        items.add(new FilePicture(new File(parent, "20260527T140000mediumhair.webp"), "20260527T140000mediumhair", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T140000mediumhair.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T140000mediumhair.webp", "6f28777235e0e586871558bd346dc715", "Medium-length hair falling just below the chin, balanced and versatile.", "", Arrays.asList("medium", "length", "hair", "falling", "just", "below", "chin", "balanced", "versatile")));
        items.add(new FilePicture(new File(parent, "20260527T140000shoulderlengthhair.webp"), "20260527T140000shoulderlengthhair", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T140000shoulderlengthhair.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T140000shoulderlengthhair.webp", "5640f539bafd48ee2ef3609ab0b36d9b", "Hair ending exactly at the shoulders, even and full.", "", Arrays.asList("hair", "ending", "exactly", "shoulders", "even", "full")));
        items.add(new FilePicture(new File(parent, "20260527T140000longhair.webp"), "20260527T140000longhair", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T140000longhair.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T140000longhair.webp", "591f0523fe53b7ad95ac6d84c782e728", "Long hair flowing well past the shoulders, reaching mid-back.", "", Arrays.asList("long", "hair", "flowing", "well", "past", "shoulders", "reaching", "mid", "back")));
        items.add(new FilePicture(new File(parent, "20260527T140000verylonghair.webp"), "20260527T140000verylonghair", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T140000verylonghair.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T140000verylonghair.webp", "d2e55bf2600d67da523f6d84f6dc82b8", "Very long hair cascading down the back, well below mid-back.", "", Arrays.asList("very", "long", "hair", "cascading", "down", "back", "well", "below", "mid", "back")));
        items.add(new FilePicture(new File(parent, "20260527T140000extralonghair.webp"), "20260527T140000extralonghair", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T140000extralonghair.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T140000extralonghair.webp", "9e9f1f6761d0e14b1335bf8e6d58e3d0", "Extra long hair reaching near the lower back, dramatic and full.", "", Arrays.asList("extra", "long", "hair", "reaching", "near", "lower", "back", "dramatic", "full")));
        items.add(new FilePicture(new File(parent, "20260527T140000waistlengthhair.webp"), "20260527T140000waistlengthhair", true, 0, true, false, 1, "https://cdn.assets.example/extraTattoosWebp/20260527T140000waistlengthhair.webp", "https://files.assets.example/InpaintingHaircut/extraTattoosWebp/20260527T140000waistlengthhair.webp", "d2098bb14a402af380b8146af92e39dc", "Hair flowing all the way down to the waistline, very long and luxurious.", "", Arrays.asList("hair", "flowing", "way", "down", "waistline", "very", "long", "luxurious")));
        return items;
    }

// Among other things, builds the lists of extra style entries for hair, mustache, sideburn
// and makeup items from files in a given folder.

    /**
     * Builds the hair entries. Each call creates a fresh list and fresh entries, so a caller may
     * change the result without affecting later calls. No file is read or checked: new File only
     * joins dir and the name, so a missing image does not fail here. With a null dir, each File is
     * made from the bare file name alone.
     */
    private List<AdStateListener> loadHaircutStyleTest(File dir) {
        // ArrayList keeps insertion order, so an entry's position in the result is the order of
        // the add calls below.
        List<AdStateListener> items = new ArrayList<>();
        // Every entry keeps one pattern. The file name is the name stem plus ".webp", and both
        // URLs end in "/extraTattoosWebp/" followed by that same file name. Example: stem
        // "20260527T130000curlyhair" gives file "20260527T130000curlyhair.webp", and both URLs end
        // in "/extraTattoosWebp/20260527T130000curlyhair.webp". A stem changed in one place but
        // not the others makes the local file and the remote copies name different images.
        items.add(new FilePicture(new File(dir, "20260527T130000curlyhair.webp"), "20260527T130000curlyhair", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000curlyhair.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000curlyhair.webp",
                "1c1c79207d027dd69ffffe5a83242206", "Bouncy natural curls with defined ringlets and medium volume.", "", Arrays.asList("bouncy", "natural", "curls", "defined", "ringlets", "medium", "volume")));
        // The keyword list is derived from the description by hand. It is lowercased, hyphenated
        // words are split into their parts, punctuation is removed, and joining words such as
        // "with" and "and" are dropped. Example: "Soft loose beach waves with relaxed, sun-kissed
        // texture." gives soft, loose, beach, waves, relaxed, sun, kissed, texture. Nothing here
        // recomputes the list, so a changed description needs its keywords edited to match.
        items.add(new FilePicture(new File(dir, "20260527T130000beachwaves.webp"), "20260527T130000beachwaves", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000beachwaves.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000beachwaves.webp",
                "8578ea0a1524d73e14573e4dfbe2e577", "Soft loose beach waves with relaxed, sun-kissed texture.", "", Arrays.asList("soft", "loose", "beach", "waves", "relaxed", "sun", "kissed", "texture")));
        // Arrays.asList gives a fixed-size list backed by its array. Code holding an entry's
        // keywords cannot add or remove items without an UnsupportedOperationException.
        items.add(new FilePicture(new File(dir, "20260527T130000hollywoodwaves.webp"), "20260527T130000hollywoodwaves", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000hollywoodwaves.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000hollywoodwaves.webp",
                "782a321310e2820a81e39782ad0f849d", "Glamorous polished Hollywood waves, smooth and uniform with deep gloss.", "", Arrays.asList("glamorous", "polished", "hollywood", "waves", "smooth", "uniform", "deep", "gloss")));
        // In every entry in this file, the third, fifth, sixth and seventh constructor arguments
        // are the same: true, true, false and 1. Only the fourth differs, and only outside the
        // hair list.
        items.add(new FilePicture(new File(dir, "20260527T130000extravolume.webp"), "20260527T130000extravolume", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000extravolume.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000extravolume.webp",
                "2dd17fc9a04cb1620aa36cdd4ea4d87d", "Extreme volume, big bouncy hair with maximum lift and fullness.", "", Arrays.asList("extreme", "volume", "big", "bouncy", "hair", "maximum", "lift", "fullness")));
        items.add(new FilePicture(new File(dir, "20260527T130000blowoutstyle.webp"), "20260527T130000blowoutstyle", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000blowoutstyle.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000blowoutstyle.webp",
                "7f0972e43b39faa8f21bbb05d6db4fc0", "Salon blowout finish \u00e2\u20ac\u201d smooth, polished, with subtle inward curl at the ends.", "", Arrays.asList("salon", "blowout", "finish", "smooth", "polished", "subtle", "inward", "curl", "ends")));
        // "Pin-straight, perfectly flat hair, no bend or wave." shows which short words go. "or"
        // is dropped but "no" is kept, giving eight keywords.
        items.add(new FilePicture(new File(dir, "20260527T130000ultrastraighthair.webp"), "20260527T130000ultrastraighthair", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000ultrastraighthair.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000ultrastraighthair.webp",
                "4628e31a88a1afa3dd58e2acc0c3f56e", "Pin-straight, perfectly flat hair, no bend or wave.", "", Arrays.asList("pin", "straight", "perfectly", "flat", "hair", "no", "bend", "wave")));
        items.add(new FilePicture(new File(dir, "20260527T130000fluffyhair.webp"), "20260527T130000fluffyhair", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000fluffyhair.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000fluffyhair.webp",
                "4909ba3fcb87670df5ffc4ce5a2911c8", "Soft fluffy hair with airy lightweight texture.", "", Arrays.asList("soft", "fluffy", "hair", "airy", "lightweight", "texture")));
        items.add(new FilePicture(new File(dir, "20260527T130000layeredvolume.webp"), "20260527T130000layeredvolume", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000layeredvolume.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000layeredvolume.webp",
                "73161d047ede183d8e13d80bfbd84f20", "Heavily layered hair with visible texture and bounce between layers.", "", Arrays.asList("heavily", "layered", "hair", "visible", "texture", "bounce", "between", "layers")));
        items.add(new FilePicture(new File(dir, "20260527T130000softromanticwaves.webp"), "20260527T130000softromanticwaves", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000softromanticwaves.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000softromanticwaves.webp",
                "39aeed5f501cb72e8a4241e691c79c9f", "Soft romantic waves, loose and feminine with gentle movement.", "", Arrays.asList("soft", "romantic", "waves", "loose", "feminine", "gentle", "movement")));
        // Single-letter parts of hyphenated words are kept, so "S-curves" yields "s" and "curves".
        items.add(new FilePicture(new File(dir, "20260527T130000koreanperm.webp"), "20260527T130000koreanperm", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000koreanperm.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000koreanperm.webp",
                "5742ca66439a66ba13f3757eee00b9d7", "Korean-style perm with soft S-curves and natural-looking body.", "", Arrays.asList("korean", "style", "perm", "soft", "s", "curves", "natural", "looking", "body")));
        items.add(new FilePicture(new File(dir, "20260527T130000shaggytexture.webp"), "20260527T130000shaggytexture", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000shaggytexture.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000shaggytexture.webp",
                "d4fc3fb26c85dfc2be04388554d51c42", "Shaggy, edgy texture with uneven choppy ends and natural movement.", "", Arrays.asList("shaggy", "edgy", "texture", "uneven", "choppy", "ends", "natural", "movement")));
        items.add(new FilePicture(new File(dir, "20260527T130000windblownhair.webp"), "20260527T130000windblownhair", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000windblownhair.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000windblownhair.webp",
                "eab4a92a620f5a73cb38f026fa161413", "Wind-blown effect with dynamic motion and natural strand separation.", "", Arrays.asList("wind", "blown", "effect", "dynamic", "motion", "natural", "strand", "separation")));
        items.add(new FilePicture(new File(dir, "20260527T130000braidedtexture.webp"), "20260527T130000braidedtexture", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000braidedtexture.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000braidedtexture.webp",
                "8be922659fe6d4672bc268ad34747713", "Crimped braided texture from undone braids, with wavy zig-zag patterns.", "", Arrays.asList("crimped", "braided", "texture", "undone", "braids", "wavy", "zig", "zag", "patterns")));
        items.add(new FilePicture(new File(dir, "20260527T130000crimpedhair.webp"), "20260527T130000crimpedhair", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000crimpedhair.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000crimpedhair.webp",
                "c699741c8e2cf34541889a12aa27988e", "Sharp crimped texture with tight zig-zag waves through the lengths.", "", Arrays.asList("sharp", "crimped", "texture", "tight", "zig", "zag", "waves", "through", "lengths")));
        items.add(new FilePicture(new File(dir, "20260527T130000glasshair.webp"), "20260527T130000glasshair", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000glasshair.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000glasshair.webp",
                "2915237316b1cf53290b2b463aaf6d79", "Mirror-smooth glass hair with extreme reflective shine and pin-straight lengths.", "", Arrays.asList("mirror", "smooth", "glass", "hair", "extreme", "reflective", "shine", "pin", "straight", "lengths")));
        // "Straight at the roots with bouncy curled ends only" drops "at", "the" and "with" but
        // keeps "only", so the rule is not simply word length.
        items.add(new FilePicture(new File(dir, "20260527T130000curlyends.webp"), "20260527T130000curlyends", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000curlyends.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000curlyends.webp",
                "13aaab0df77d527976cd1986e9ee3d11", "Straight at the roots with bouncy curled ends only, casual and modern.", "", Arrays.asList("straight", "roots", "bouncy", "curled", "ends", "only", "casual", "modern")));
        items.add(new FilePicture(new File(dir, "20260527T130000bouncyhair.webp"), "20260527T130000bouncyhair", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000bouncyhair.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000bouncyhair.webp",
                "cb34f0bcde8b5a9bc227866ccbfdb455", "Bouncy springy hair with lively movement and shape memory.", "", Arrays.asList("bouncy", "springy", "hair", "lively", "movement", "shape", "memory")));
        items.add(new FilePicture(new File(dir, "20260527T130000puffycurls.webp"), "20260527T130000puffycurls", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000puffycurls.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000puffycurls.webp",
                "fb2722a7019fd963ccf52b7394f79df3", "Puffy voluminous curls with full body and airy texture.", "", Arrays.asList("puffy", "voluminous", "curls", "full", "body", "airy", "texture")));
        items.add(new FilePicture(new File(dir, "20260527T130000afrotexture.webp"), "20260527T130000afrotexture", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000afrotexture.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000afrotexture.webp",
                "d3ee7163c14c2d92c1e4655ddd7ed95a", "Tight afro texture with dense voluminous coils.", "", Arrays.asList("tight", "afro", "texture", "dense", "voluminous", "coils")));
        items.add(new FilePicture(new File(dir, "20260527T130000bohowaves.webp"), "20260527T130000bohowaves", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260527T130000bohowaves.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260527T130000bohowaves.webp",
                "99e4a559d68800ddceaaf14c0dd96e08", "Boho-chic waves with relaxed, free-spirited texture.", "", Arrays.asList("boho", "chic", "waves", "relaxed", "free", "spirited", "texture")));
        return items;
    }

    /**
     * Builds the mustache entries in the same shape as the hair entries. Here the fourth
     * constructor argument differs per entry (52 and 26), so carry it over exactly when moving or
     * duplicating an entry rather than copying a neighbour's value.
     */
    private List<AdStateListener> loadHandlebarMustache(File dir) {
        List<AdStateListener> items = new ArrayList<>();
        // Stems must stay distinct across all four lists. Every URL in this file shares the
        // "/extraTattoosWebp/" path, so a repeated stem would point two entries at the same remote
        // file. With the same dir, it would also point them at the same local file.
        items.add(new FilePicture(new File(dir, "20260306T180000ms018.webp"), "20260306T180000ms018", true, 52, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T180000ms018.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms018.webp",
                "490f363ce57980bc035f84758359240d", "Pronounced handlebar mustache with waxed upward curls, dense center, and symmetrical ends.", "", Arrays.asList("pronounced", "handlebar", "mustache", "waxed", "upward", "curls", "dense", "center", "symmetrical", "ends")));
        items.add(new FilePicture(new File(dir, "20260306T180000ms020.webp"), "20260306T180000ms020", true, 26, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T180000ms020.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms020.webp",
                "fd37a6c01a6553dd9169dd8f9518dad6", "Bold vintage handlebar with broad span, lifted spiral terminals, and controlled texture separation.", "", Arrays.asList("bold", "vintage", "handlebar", "broad", "span", "lifted", "spiral", "terminals", "controlled", "texture", "separation")));
        return items;
    }

    /**
     * Holds a single entry, but still returns a new modifiable list, so callers can treat all four
     * lists the same way.
     */
    private List<AdStateListener> loadHollywoodian(File dir) {
        List<AdStateListener> items = new ArrayList<>();
        items.add(new FilePicture(new File(dir, "20260306T180000ms043.webp"), "20260306T180000ms043", true, 22, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T180000ms043.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms043.webp",
                "7a76c08d74063252feb6841718b0b1bc", "Classic hollywoodian profile featuring full jaw mass, detached cheek area, and blended sideburn taper.", "", Arrays.asList("classic", "hollywoodian", "profile", "featuring", "full", "jaw", "mass", "detached", "cheek", "area", "blended", "sideburn", "taper")));
        return items;
    }

    /**
     * Builds the makeup entries. The fourth constructor argument ranges from 0 to 83 here, in no
     * particular order, so each value belongs to its own entry.
     */
    private List<AdStateListener> loadKoreanMakeup(File dir) {
        List<AdStateListener> items = new ArrayList<>();
        // The stems run mk070 to mk079 in list order. Giving a new entry the next number and
        // appending it keeps list order and stem order the same.
        items.add(new FilePicture(new File(dir, "20260306T120000mk070.webp"), "20260306T120000mk070", true, 1, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T120000mk070.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk070.webp",
                "290c03f0aedfeb69f383a496615f7417", "Glass-skin glow with soft coral blush placement and gradient berry lip tint.", "", Arrays.asList("glass", "skin", "glow", "soft", "coral", "blush", "placement", "gradient", "berry", "lip", "tint")));
        items.add(new FilePicture(new File(dir, "20260306T120000mk071.webp"), "20260306T120000mk071", true, 1, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T120000mk071.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk071.webp",
                "48e88690257c2ba8198a819daa3a056f", "Puppy-liner style in brown, peach lids, and airy straight brow finish.", "", Arrays.asList("puppy", "liner", "style", "brown", "peach", "lids", "airy", "straight", "brow", "finish")));
        items.add(new FilePicture(new File(dir, "20260306T120000mk072.webp"), "20260306T120000mk072", true, 8, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T120000mk072.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk072.webp",
                "9c2f4e5c929ba91bb06ccc66d4a6836a", "Dewy lightweight base with subtle aegyo-sal highlight and blurred rose lips.", "", Arrays.asList("dewy", "lightweight", "base", "subtle", "aegyo", "sal", "highlight", "blurred", "rose", "lips")));
        items.add(new FilePicture(new File(dir, "20260306T120000mk073.webp"), "20260306T120000mk073", true, 10, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T120000mk073.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk073.webp",
                "fd8140aa830d6263533f224b6250d510", "Fresh pastel eye wash, gentle flush cheeks, and glossy gradient mouth.", "", Arrays.asList("fresh", "pastel", "eye", "wash", "gentle", "flush", "cheeks", "glossy", "gradient", "mouth")));
        items.add(new FilePicture(new File(dir, "20260306T120000mk074.webp"), "20260306T120000mk074", true, 26, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T120000mk074.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk074.webp",
                "670109f4c45bc95b83ad2520fb4fd046", "Soft-focus complexion with minimal contour and youthful apricot monochrome tones.", "", Arrays.asList("soft", "focus", "complexion", "minimal", "contour", "youthful", "apricot", "monochrome", "tones")));
        items.add(new FilePicture(new File(dir, "20260306T120000mk075.webp"), "20260306T120000mk075", true, 83, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T120000mk075.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk075.webp",
                "b1ebc2c1275e19591db2b1b97e674ef5", "Natural straight brows, tiny wing flick, and hydrated cherry-stain lip center.", "", Arrays.asList("natural", "straight", "brows", "tiny", "wing", "flick", "hydrated", "cherry", "stain", "lip", "center")));
        items.add(new FilePicture(new File(dir, "20260306T120000mk076.webp"), "20260306T120000mk076", true, 5, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T120000mk076.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk076.webp",
                "14c0d19b49145ee89c760a285aa5cd18", "Clean luminous skin, muted pink eyeshadow, and softly blurred matte lips.", "", Arrays.asList("clean", "luminous", "skin", "muted", "pink", "eyeshadow", "softly", "blurred", "matte", "lips")));
        items.add(new FilePicture(new File(dir, "20260306T120000mk077.webp"), "20260306T120000mk077", true, 0, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T120000mk077.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk077.webp",
                "886edb11e422ca46692bb8aa2ed7230d", "K-beauty inspired glow with sheer shimmer lids and delicate coral tint.", "", Arrays.asList("k", "beauty", "inspired", "glow", "sheer", "shimmer", "lids", "delicate", "coral", "tint")));
        items.add(new FilePicture(new File(dir, "20260306T120000mk078.webp"), "20260306T120000mk078", true, 16, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T120000mk078.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk078.webp",
                "4f5985c1c6bd185eef9c7b25985e1e4c", "Understated romantic look with brightened under-eyes and petal-lip gradient.", "", Arrays.asList("understated", "romantic", "look", "brightened", "under", "eyes", "petal", "lip", "gradient")));
        items.add(new FilePicture(new File(dir, "20260306T120000mk079.webp"), "20260306T120000mk079", true, 6, true, false, 1,
                "https://cdn.stylepics.example/extraTattoosWebp/20260306T120000mk079.webp",
                "https://files.stylepics.example/InpaintingHaircut/extraTattoosWebp/20260306T120000mk079.webp",
                "1d441884c9d58d86dc4a86ce95ed615b", "Tender peach-rose palette with dewy finish and soft brown lash definition.", "", Arrays.asList("tender", "peach", "rose", "palette", "dewy", "finish", "soft", "brown", "lash", "definition")));
        return items;
    }

/**
 * Holds catalog data only. The single override writes category groups and their pictures into the
 * map the caller passes in, and the class keeps no state of its own. All values are fixed in
 * source except the prompts read through context.getString, which are resolved while the method
 * runs.
 */
  // Fills the category map with the tattoo categories and adds their sample pictures to each category.
  @Override
  protected void populateCategories(Map<String, BlogPictureGroup> dataMap, AssetManager assetManager)
  {
    // Every key used in a dataMap.get(...).add(...) call further down must already be put by this
    // point. Map.get returns null for a key that was never put, and the chained add then throws
    // NullPointerException. That is why all the categories are registered in one block before any
    // picture is added.
    dataMap.put("classiccutsw", new BlogPictureGroup("classiccutsw", R.string.category_classiccutsw, R.drawable.category_classiccutsw, "", 106505, Group.of("")));
    // Map.put replaces any earlier value for the same key, so keys must stay unique across the
    // whole method. Because every key is put again before its pictures are added, running this
    // method twice on the same map rebuilds each group rather than doubling its pictures. It also
    // overwrites any group the caller had already stored under one of these keys.
    dataMap.put("layeredstyles", new BlogPictureGroup("layeredstyles", R.string.category_layeredstyles, R.drawable.category_layeredstyles, "", 35099, Group.of("")));
    // For this key, "longm" must match in four places: the first constructor argument,
    // R.string.category_longm, R.drawable.category_longm, and the asset folder "tattoos/00_longm/"
    // used by the pictures added below. Renaming a category means changing all four together. A
    // misspelt R name fails the build; a misspelt folder string compiles and only shows up when
    // the asset is looked up.
    dataMap.put("longm", new BlogPictureGroup("longm", R.string.category_longm, R.drawable.category_longm, "", 5134, Group.of("")));
    dataMap.put("longw", new BlogPictureGroup("longw", R.string.category_longw, R.drawable.category_longw, "", 15015, Group.of("")));
    dataMap.put("shortm", new BlogPictureGroup("shortm", R.string.category_shortm, R.drawable.category_shortm, "", 22522, Group.of("")));
    dataMap.put("shortw", new BlogPictureGroup("shortw", R.string.category_shortw, R.drawable.category_shortw, "", 24525, Group.of("")));
    dataMap.put("celebritylongw", new BlogPictureGroup("celebritylongw", R.string.category_celebritylongw, R.drawable.category_celebritylongw, "", 3693, Group.of("")));
    dataMap.put("celebritym", new BlogPictureGroup("celebritym", R.string.category_celebritym, R.drawable.category_celebritym, "", 4722, Group.of("")));
    dataMap.put("celebrityshortw", new BlogPictureGroup("celebrityshortw", R.string.category_celebrityshortw, R.drawable.category_celebrityshortw, "", 4873, Group.of("")));
    dataMap.put("bravemale", new BlogPictureGroup("bravemale", R.string.category_bravemale, R.drawable.category_bravemale, "", 5276, Group.of("")));
    // From here the Group.of argument is "nails". The eleven groups from 3d_nails through stripe
    // all pass it, while the haircut groups above pass "". Apart from their own names, this
    // argument is the only thing that sets these groups apart, so a new nail category needs the
    // same string. "3d_nails" may start with a digit because the resource names prefix it with
    // "category_".
    dataMap.put("3d_nails", new BlogPictureGroup("3d_nails", R.string.category_3d_nails, R.drawable.category_3d_nails, "", 200, Group.of("nails")));
    dataMap.put("abstract_art", new BlogPictureGroup("abstract_art", R.string.category_abstract_art, R.drawable.category_abstract_art, "", 77, Group.of("nails")));
    dataMap.put("animal", new BlogPictureGroup("animal", R.string.category_animal, R.drawable.category_animal, "", 52, Group.of("nails")));
    dataMap.put("floral", new BlogPictureGroup("floral", R.string.category_floral, R.drawable.category_floral, "", 199, Group.of("nails")));
    dataMap.put("geometric_patterns", new BlogPictureGroup("geometric_patterns", R.string.category_geometric_patterns, R.drawable.category_geometric_patterns, "", 56, Group.of("nails")));
    dataMap.put("glitter", new BlogPictureGroup("glitter", R.string.category_glitter, R.drawable.category_glitter, "", 317, Group.of("nails")));
    dataMap.put("ombre", new BlogPictureGroup("ombre", R.string.category_ombre, R.drawable.category_ombre, "", 528, Group.of("nails")));
    dataMap.put("other", new BlogPictureGroup("other", R.string.category_other, R.drawable.category_other, "", 81, Group.of("nails")));
    // No add call in this method targets polka_dot, stars or stripe, so they leave here with no
    // pictures. The same holds for evening, party, stubble, shortbeard, longbeard,
    // handlebarmustache, beardmustachecombo, circlebeard, hollywoodian and crazymale.
    dataMap.put("polka_dot", new BlogPictureGroup("polka_dot", R.string.category_polka_dot, R.drawable.category_polka_dot, "", 7, Group.of("nails")));
    dataMap.put("stars", new BlogPictureGroup("stars", R.string.category_stars, R.drawable.category_stars, "", 65, Group.of("nails")));
    dataMap.put("stripe", new BlogPictureGroup("stripe", R.string.category_stripe, R.drawable.category_stripe, "", 26, Group.of("nails")));
    // The eleven groups from various through editorial all pass "makeup" to Group.of. The pictures
    // for them are added further down, after the nail pictures.
    dataMap.put("various", new BlogPictureGroup("various", R.string.category_various, R.drawable.category_various, "", 1165, Group.of("makeup")));
    dataMap.put("natural", new BlogPictureGroup("natural", R.string.category_natural, R.drawable.category_natural, "", 251, Group.of("makeup")));
    dataMap.put("glam", new BlogPictureGroup("glam", R.string.category_glam, R.drawable.category_glam, "", 595, Group.of("makeup")));
    dataMap.put("bridal", new BlogPictureGroup("bridal", R.string.category_bridal, R.drawable.category_bridal, "", 311, Group.of("makeup")));
    dataMap.put("evening", new BlogPictureGroup("evening", R.string.category_evening, R.drawable.category_evening, "", 105, Group.of("makeup")));
    dataMap.put("party", new BlogPictureGroup("party", R.string.category_party, R.drawable.category_party, "", 50, Group.of("makeup")));
    dataMap.put("nude", new BlogPictureGroup("nude", R.string.category_nude, R.drawable.category_nude, "", 165, Group.of("makeup")));
    dataMap.put("smokey", new BlogPictureGroup("smokey", R.string.category_smokey, R.drawable.category_smokey, "", 654, Group.of("makeup")));
    dataMap.put("korean", new BlogPictureGroup("korean", R.string.category_korean, R.drawable.category_korean, "", 156, Group.of("makeup")));
    dataMap.put("vintage", new BlogPictureGroup("vintage", R.string.category_vintage, R.drawable.category_vintage, "", 709, Group.of("makeup")));
    dataMap.put("editorial", new BlogPictureGroup("editorial", R.string.category_editorial, R.drawable.category_editorial, "", 613, Group.of("makeup")));
    // The sixteen groups from mustachevarious through hollywoodian all pass "mustache" to
    // Group.of. Only nine of them get pictures in this method.
    dataMap.put("mustachevarious", new BlogPictureGroup("mustachevarious", R.string.category_mustachevarious, R.drawable.category_mustachevarious, "", 614, Group.of("mustache")));
    dataMap.put("fullbeard", new BlogPictureGroup("fullbeard", R.string.category_fullbeard, R.drawable.category_fullbeard, "", 509, Group.of("mustache")));
    dataMap.put("stubble", new BlogPictureGroup("stubble", R.string.category_stubble, R.drawable.category_stubble, "", 1, Group.of("mustache")));
    dataMap.put("shortbeard", new BlogPictureGroup("shortbeard", R.string.category_shortbeard, R.drawable.category_shortbeard, "", 1, Group.of("mustache")));
    dataMap.put("longbeard", new BlogPictureGroup("longbeard", R.string.category_longbeard, R.drawable.category_longbeard, "", 23, Group.of("mustache")));
    dataMap.put("goatee", new BlogPictureGroup("goatee", R.string.category_goatee, R.drawable.category_goatee, "", 98, Group.of("mustache")));
    dataMap.put("mustacheclassic", new BlogPictureGroup("mustacheclassic", R.string.category_mustacheclassic, R.drawable.category_mustacheclassic, "", 253, Group.of("mustache")));
    dataMap.put("handlebarmustache", new BlogPictureGroup("handlebarmustache", R.string.category_handlebarmustache, R.drawable.category_handlebarmustache, "", 78, Group.of("mustache")));
    dataMap.put("beardmustachecombo", new BlogPictureGroup("beardmustachecombo", R.string.category_beardmustachecombo, R.drawable.category_beardmustachecombo, "", 40, Group.of("mustache")));
    dataMap.put("vandyke", new BlogPictureGroup("vandyke", R.string.category_vandyke, R.drawable.category_vandyke, "", 229, Group.of("mustache")));
    dataMap.put("anchorbeard", new BlogPictureGroup("anchorbeard", R.string.category_anchorbeard, R.drawable.category_anchorbeard, "", 605, Group.of("mustache")));
    dataMap.put("balbo", new BlogPictureGroup("balbo", R.string.category_balbo, R.drawable.category_balbo, "", 1572, Group.of("mustache")));
    dataMap.put("circlebeard", new BlogPictureGroup("circlebeard", R.string.category_circlebeard, R.drawable.category_circlebeard, "", 1, Group.of("mustache")));
    dataMap.put("mustacheonly", new BlogPictureGroup("mustacheonly", R.string.category_mustacheonly, R.drawable.category_mustacheonly, "", 27, Group.of("mustache")));
    dataMap.put("chinstrap", new BlogPictureGroup("chinstrap", R.string.category_chinstrap, R.drawable.category_chinstrap, "", 123, Group.of("mustache")));
    dataMap.put("hollywoodian", new BlogPictureGroup("hollywoodian", R.string.category_hollywoodian, R.drawable.category_hollywoodian, "", 22, Group.of("mustache")));
    // The label goes back to Group.of("") here, after the mustache block. Whether the order of
    // these put calls is visible anywhere depends on the Map the caller supplies: a HashMap
    // ignores insertion order, while a LinkedHashMap keeps it.
    dataMap.put("bangsmale", new BlogPictureGroup("bangsmale", R.string.category_bangsmale, R.drawable.category_bangsmale, "", 822, Group.of("")));
    dataMap.put("bangsfemale", new BlogPictureGroup("bangsfemale", R.string.category_bangsfemale, R.drawable.category_bangsfemale, "", 0, Group.of("")));
    dataMap.put("longmalenew", new BlogPictureGroup("longmalenew", R.string.category_longmalenew, R.drawable.category_longmalenew, "", 0, Group.of("")));
    dataMap.put("crazymale", new BlogPictureGroup("crazymale", R.string.category_crazymale, R.drawable.category_crazymale, "", 35, Group.of("")));
    dataMap.put("crazyfemale", new BlogPictureGroup("crazyfemale", R.string.category_crazyfemale, R.drawable.category_crazyfemale, "", 0, Group.of("")));
    // Each of the three test groups gets its own label (haircut_color, haircut_style,
    // haircut_length) rather than sharing one. Each also passes 0 as its fifth constructor
    // argument.
    dataMap.put("haircut_color_test", new BlogPictureGroup("haircut_color_test", R.string.category_haircut_color_test, R.drawable.category_haircut_color_test, "", 0, Group.of("haircut_color")));
    dataMap.put("haircut_style_test", new BlogPictureGroup("haircut_style_test", R.string.category_haircut_style_test, R.drawable.category_haircut_style_test, "", 0, Group.of("haircut_style")));
    dataMap.put("haircut_length_test", new BlogPictureGroup("haircut_length_test", R.string.category_haircut_length_test, R.drawable.category_haircut_length_test, "", 0, Group.of("haircut_length")));
    // Every picture in this method follows one layout. The asset path is "tattoos/00_<key>/<free
    // or pro>/<n>_<id>_color_old.webp", the second argument is <id>, the fifth argument equals
    // <n>, and the prompt is read from R.string.prompt_<id>. Here the key is classiccutsw, the id
    // is 20240124T085233beach002 and n is 25076, which appears both as the file prefix and as the
    // fifth argument.
    dataMap.get("classiccutsw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_classiccutsw/free/25076_20240124T085233beach002_color_old.webp",
            "20240124T085233beach002",
            true,
            25076,
            true,
            true,
            context.getString(R.string.prompt_20240124T085233beach002), "",
            Arrays.asList("long", "hair", "beach", "waves", "long", "hair", "styled", "create", "soft", "loose", "waves", "reminiscent", "relaxed", "beachy", "look", "ideal", "medium", "long", "hair", "providing", "casual", "elegant", "style")
        ));
    // The prompt is resolved when this method runs, so it is in whatever locale is active at that
    // moment. A later locale change does not update pictures that were already built. R.string
    // fields are generated from the string resources, so referring to a prompt_<id> that has no
    // resource fails the build.
    dataMap.get("classiccutsw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_classiccutsw/free/30562_20240124T085233bob002_color_old.webp",
            "20240124T085233bob002",
            true,
            30562,
            true,
            true,
            context.getString(R.string.prompt_20240124T085233bob002), "",
            Arrays.asList("long", "hair", "bob", "cut", "timeless", "style", "where", "hair", "evenly", "cut", "around", "head", "jaw", "level", "often", "paired", "fringe", "can", "sleek", "straight", "layered", "volume")
        ));
    // Arrays.asList returns a fixed-size list backed by its array. It keeps both the order and the
    // duplicates: the list for the beach picture above holds "long" three times. Any later add or
    // remove on that list throws UnsupportedOperationException.
    dataMap.get("classiccutsw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_classiccutsw/free/20860_20240124T085233layered003_color_old.webp",
            "20240124T085233layered003",
            true,
            20860,
            true,
            true,
            context.getString(R.string.prompt_20240124T085233layered003), "",
            Arrays.asList("long", "hair", "layered", "bob", "variation", "traditional", "bob", "layers", "added", "texture", "volume", "layers", "can", "vary", "length", "creating", "more", "dynamic", "voluminous", "look")
        ));
    // The number prefix is not padded, so its width varies. Here it is "6699_" with 6699 as the
    // fifth argument, while the first entry used "25076_". Any code splitting the file name has to
    // cut at the first underscore rather than at a fixed width.
    dataMap.get("classiccutsw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_classiccutsw/free/6699_20240124T090104platinum003_color_old.webp",
            "20240124T090104platinum003",
            true,
            6699,
            true,
            true,
            context.getString(R.string.prompt_20240124T090104platinum003), "",
            Arrays.asList("long", "hair", "platinum", "blonde", "pixie", "striking", "platinum", "blonde", "pixie", "cut", "featuring", "extremely", "short", "sides", "back", "bit", "longer", "textured", "hair", "top", "versatility", "styling")
        ));
    dataMap.get("classiccutsw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_classiccutsw/free/4089_20240124T090104silver000_color_old.webp",
            "20240124T090104silver000",
            true,
            4089,
            true,
            true,
            context.getString(R.string.prompt_20240124T090104silver000), "",
            Arrays.asList("long", "hair", "silver", "layered", "bob", "chic", "silver", "hair", "color", "enhances", "dynamic", "look", "layered", "bob", "where", "varied", "lengths", "add", "texture", "volume", "more", "youthful", "appearance")
        ));
    // Moving a picture to another category means changing both the key passed to get and the
    // folder in the path. If the two name different categories, the picture joins one group while
    // pointing at the other's folder.
    dataMap.get("layeredstyles").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_layeredstyles/free/4652_20240124T091341ash002_color_old.webp",
            "20240124T091341ash002",
            true,
            4652,
            true,
            true,
            context.getString(R.string.prompt_20240124T091341ash002), "",
            Arrays.asList("long", "hair", "ash", "grey", "voluminous", "layers", "ash", "grey", "hair", "long", "voluminous", "style", "layers", "cut", "create", "full", "bodied", "flowing", "appearance", "ideal", "thick", "hair")
        ));
    dataMap.get("layeredstyles").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_layeredstyles/free/2672_20240124T091341auburn001_color_old.webp",
            "20240124T091341auburn001",
            true,
            2672,
            true,
            true,
            context.getString(R.string.prompt_20240124T091341auburn001), "",
            Arrays.asList("long", "hair", "auburn", "red", "layered", "pixie", "vibrant", "auburn", "red", "pixie", "cut", "added", "layers", "volume", "texture", "blending", "short", "slightly", "longer", "sections", "dynamic", "look")
        ));
    dataMap.get("layeredstyles").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_layeredstyles/free/8277_20240124T091341caramel001_color_old.webp",
            "20240124T091341caramel001",
            true,
            8277,
            true,
            true,
            context.getString(R.string.prompt_20240124T091341caramel001), "",
            Arrays.asList("long", "hair", "caramel", "highlights", "layered", "waves", "medium", "length", "hair", "soft", "caramel", "highlights", "cut", "gentle", "layers", "enhance", "natural", "waves", "add", "dimension")
        ));
    dataMap.get("layeredstyles").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_layeredstyles/free/6528_20240124T091341chestnut000_color_old.webp",
            "20240124T091341chestnut000",
            true,
            6528,
            true,
            true,
            context.getString(R.string.prompt_20240124T091341chestnut000), "",
            Arrays.asList("long", "hair", "chestnut", "brown", "long", "layered", "cut", "rich", "chestnut", "brown", "color", "enhancing", "cascading", "layers", "start", "shoulders", "adding", "volume", "movement", "long", "hair")
        ));
    // This keyword list is identical to the one for chestnut000. The two entries differ only in
    // path, id, number and prompt resource.
    dataMap.get("layeredstyles").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_layeredstyles/free/2789_20240124T091341chestnut003_color_old.webp",
            "20240124T091341chestnut003",
            true,
            2789,
            true,
            true,
            context.getString(R.string.prompt_20240124T091341chestnut003), "",
            Arrays.asList("long", "hair", "chestnut", "brown", "long", "layered", "cut", "rich", "chestnut", "brown", "color", "enhancing", "cascading", "layers", "start", "shoulders", "adding", "volume", "movement", "long", "hair")
        ));
    dataMap.get("longm").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longm/free/1167_20240124T155924long001_color_old.webp",
            "20240124T155924long001",
            true,
            1167,
            true,
            true,
            context.getString(R.string.prompt_20240124T155924long001), "",
            Arrays.asList("long", "hair", "natural", "black", "dreadlocks", "dramatic", "natural", "black", "long", "hairstyle", "styled", "into", "dreadlocks", "distinctive", "bold", "look")
        ));
    // Another example of the prefix rule: "414_" in the path and 414 as the fifth argument.
    dataMap.get("longm").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longm/free/414_20240124T155924long010_color_old.webp",
            "20240124T155924long010",
            true,
            414,
            true,
            true,
            context.getString(R.string.prompt_20240124T155924long010), "",
            Arrays.asList("long", "hair", "jet", "black", "half", "shaved", "design", "jet", "black", "long", "hairstyle", "one", "side", "shaved", "creating", "stark", "contrast", "statement", "look")
        ));
    dataMap.get("longm").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longm/free/466_20240124T155924long014_color_old.webp",
            "20240124T155924long014",
            true,
            466,
            true,
            true,
            context.getString(R.string.prompt_20240124T155924long014), "",
            Arrays.asList("long", "hair", "sandy", "blonde", "man", "bun", "undercut", "trendy", "sandy", "blonde", "long", "hairstyle", "tied", "up", "man", "bun", "undercut", "stylish", "edgy", "appearance")
        ));
    dataMap.get("longm").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longm/free/871_20240124T155924long018_color_old.webp",
            "20240124T155924long018",
            true,
            871,
            true,
            true,
            context.getString(R.string.prompt_20240124T155924long018), "",
            Arrays.asList("long", "hair", "light", "auburn", "loose", "waves", "light", "auburn", "long", "hairstyle", "men", "featuring", "loose", "natural", "waves", "relaxed", "bohemian", "vibe")
        ));
    dataMap.get("longm").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longm/free/1647_20240124T155924long021_color_old.webp",
            "20240124T155924long021",
            true,
            1647,
            true,
            true,
            context.getString(R.string.prompt_20240124T155924long021), "",
            Arrays.asList("long", "hair", "dark", "brown", "layered", "curls", "dark", "brown", "long", "hairstyle", "layered", "curls", "adding", "volume", "wild", "untamed", "look")
        ));
    dataMap.get("longw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longw/free/1067_20240124T093828ash002_color_old.webp",
            "20240124T093828ash002",
            true,
            1067,
            true,
            true,
            context.getString(R.string.prompt_20240124T093828ash002), "",
            Arrays.asList("long", "hair", "ash", "grey", "subtle", "highlights", "cool", "ash", "grey", "long", "hair", "enhanced", "subtle", "highlights", "add", "texture", "depth", "styled", "soft", "waves", "straight")
        ));
    dataMap.get("longw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longw/free/1213_20240124T093828burgundy002_color_old.webp",
            "20240124T093828burgundy002",
            true,
            1213,
            true,
            true,
            context.getString(R.string.prompt_20240124T093828burgundy002), "",
            Arrays.asList("long", "hair", "burgundy", "wine", "face", "framing", "layers", "deep", "burgundy", "wine", "color", "long", "hair", "featuring", "face", "framing", "layers", "start", "around", "cheekbones", "cascade", "down")
        ));
    dataMap.get("longw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longw/free/1177_20240124T093828golden000_color_old.webp",
            "20240124T093828golden000",
            true,
            1177,
            true,
            true,
            context.getString(R.string.prompt_20240124T093828golden000), "",
            Arrays.asList("long", "hair", "golden", "blonde", "straight", "cut", "luxurious", "golden", "blonde", "long", "hairstyle", "cut", "straight", "line", "subtle", "layers", "sleek", "polished", "look")
        ));
    dataMap.get("longw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longw/free/5696_20240124T153253long009_color_old.webp",
            "20240124T153253long009",
            true,
            5696,
            true,
            true,
            context.getString(R.string.prompt_20240124T153253long009), "",
            Arrays.asList("long", "hair", "jet", "black", "layered", "sleek", "jet", "black", "long", "hair", "subtle", "layers", "throughout", "adding", "movement", "touch", "modernity")
        ));
    dataMap.get("longw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longw/free/784_20240124T153253long021_color_old.webp",
            "20240124T153253long021",
            true,
            784,
            true,
            true,
            context.getString(R.string.prompt_20240124T153253long021), "",
            Arrays.asList("long", "hair", "dark", "auburn", "straight", "bangs", "striking", "dark", "auburn", "long", "hair", "styled", "straight", "complemented", "blunt", "bang", "framing", "face")
        ));
    // shortm receives four pictures here and a fifth further down, after the bangsmale block.
    dataMap.get("shortm").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_shortm/free/6190_20240124T154224short002_color_old.webp",
            "20240124T154224short002",
            true,
            6190,
            true,
            true,
            context.getString(R.string.prompt_20240124T154224short002), "",
            Arrays.asList("short", "hair", "natural", "black", "crew", "cut", "classic", "crew", "cut", "natural", "black", "offering", "clean", "sharp", "look", "minimal", "maintenance", "required")
        ));
    dataMap.get("shortm").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_shortm/free/2757_20240124T154224short008_color_old.webp",
            "20240124T154224short008",
            true,
            2757,
            true,
            true,
            context.getString(R.string.prompt_20240124T154224short008), "",
            Arrays.asList("short", "hair", "sandy", "blonde", "textured", "top", "sandy", "blonde", "short", "hairstyle", "textured", "top", "added", "volume", "paired", "neatly", "trimmed", "sides")
        ));
    dataMap.get("shortm").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_shortm/free/2265_20240124T154224short017_color_old.webp",
            "20240124T154224short017",
            true,
            2265,
            true,
            true,
            context.getString(R.string.prompt_20240124T154224short017), "",
            Arrays.asList("short", "hair", "jet", "black", "taper", "fade", "sleek", "jet", "black", "taper", "fade", "where", "hair", "gradually", "shortens", "top", "sides", "back", "modern", "clean", "appearance")
        ));
    dataMap.get("shortm").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_shortm/free/1943_20240124T154224short021_color_old.webp",
            "20240124T154224short021",
            true,
            1943,
            true,
            true,
            context.getString(R.string.prompt_20240124T154224short021), "",
            Arrays.asList("short", "hair", "honey", "brown", "side", "part", "honey", "brown", "short", "hairstyle", "classic", "side", "part", "providing", "timeless", "professional", "look")
        ));
    dataMap.get("shortw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_shortw/free/7186_20240124T092756ash002_color_old.webp",
            "20240124T092756ash002",
            true,
            7186,
            true,
            true,
            context.getString(R.string.prompt_20240124T092756ash002), "",
            Arrays.asList("short", "hair", "ash", "grey", "layered", "fringe", "ash", "grey", "hairstyle", "short", "choppy", "layers", "feathered", "fringe", "adding", "playful", "youthful", "edge")
        ));
    dataMap.get("shortw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_shortw/free/2493_20240124T092756burgundy002_color_old.webp",
            "20240124T092756burgundy002",
            true,
            2493,
            true,
            true,
            context.getString(R.string.prompt_20240124T092756burgundy002), "",
            Arrays.asList("short", "hair", "burgundy", "wine", "razor", "cut", "deep", "burgundy", "wine", "color", "razor", "cut", "creating", "sharp", "edgy", "layers", "sleek", "modern", "look")
        ));
    dataMap.get("shortw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_shortw/free/2186_20240124T092756caramel002_color_old.webp",
            "20240124T092756caramel002",
            true,
            2186,
            true,
            true,
            context.getString(R.string.prompt_20240124T092756caramel002), "",
            Arrays.asList("short", "hair", "caramel", "blonde", "messy", "layers", "warm", "caramel", "blonde", "cut", "messy", "uneven", "layers", "relaxed", "effortless", "style", "perfect", "adding", "volume")
        ));
    dataMap.get("shortw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_shortw/free/3389_20240124T092756chocolate000_color_old.webp",
            "20240124T092756chocolate000",
            true,
            3389,
            true,
            true,
            context.getString(R.string.prompt_20240124T092756chocolate000), "",
            Arrays.asList("short", "hair", "chocolate", "brown", "tousled", "shag", "rich", "chocolate", "brown", "shag", "haircut", "varied", "choppy", "layers", "adding", "volume", "carefree", "tousled", "appearance")
        ));
    dataMap.get("shortw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_shortw/free/2997_20240124T092756silver002_color_old.webp",
            "20240124T092756silver002",
            true,
            2997,
            true,
            true,
            context.getString(R.string.prompt_20240124T092756silver002), "",
            Arrays.asList("short", "hair", "silver", "blonde", "textured", "pixie", "shimmering", "silver", "blonde", "pixie", "cut", "featuring", "varied", "lengths", "extra", "texture", "top", "modern", "edgy", "look")
        ));
    // A zero prefix follows the same rule: "0_" in the path goes with 0 as the fifth argument.
    dataMap.get("longmalenew").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_longmalenew/free/0_20260416T120801longmalenew003_color_old.webp",
            "20260416T120801longmalenew003",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260416T120801longmalenew003), "",
            Arrays.asList("long", "hair", "platinum", "blonde", "extreme", "length", "striking", "platinum", "blonde", "long", "hairstyle", "grown")
        ));
    dataMap.get("crazyfemale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_crazyfemale/free/0_20260416T596008crazyfemale008_color_old.webp",
            "20260416T596008crazyfemale008",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260416T596008crazyfemale008), "",
            Arrays.asList("pastel", "pink", "undercut", "long", "asymmetrical", "fringe", "covering", "one", "eye")
        ));
    dataMap.get("crazyfemale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_crazyfemale/free/0_20260416T059176crazyfemale018_color_old.webp",
            "20260416T059176crazyfemale018",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260416T059176crazyfemale018), "",
            Arrays.asList("deep", "sea", "blue", "nails", "adorned", "colorful", "coral", "reef", "tropical", "fish", "patterns")
        ));
    dataMap.get("bangsfemale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bangsfemale/free/0_20260416T764966bangsfemale011_color_old.webp",
            "20260416T764966bangsfemale011",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260416T764966bangsfemale011), "",
            Arrays.asList("wispy", "bangs", "long", "straight", "hair", "soft", "pastel", "pink")
        ));
    // bangsmale gets five pictures, with prefixes 14, 65, 107, 143 and 126. They are added in
    // source order, not sorted by that number.
    dataMap.get("bangsmale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bangsmale/free/14_20260416T022204bangsmale002_color_old.webp",
            "20260416T022204bangsmale002",
            true,
            14,
            true,
            true,
            context.getString(R.string.prompt_20260416T022204bangsmale002), "",
            Arrays.asList("side", "swept", "fringe", "medium", "length", "layered", "hair", "soft", "volume", "light", "brown")
        ));
    dataMap.get("bangsmale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bangsmale/free/65_20260416T243619bangsmale007_color_old.webp",
            "20260416T243619bangsmale007",
            true,
            65,
            true,
            true,
            context.getString(R.string.prompt_20260416T243619bangsmale007), "",
            Arrays.asList("wavy", "fringe", "medium", "length", "hair", "natural", "waves", "chestnut", "brown")
        ));
    dataMap.get("bangsmale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bangsmale/free/107_20260416T917139bangsmale010_color_old.webp",
            "20260416T917139bangsmale010",
            true,
            107,
            true,
            true,
            context.getString(R.string.prompt_20260416T917139bangsmale010), "",
            Arrays.asList("choppy", "fringe", "uneven", "textured", "cut", "messy", "style", "medium", "brown")
        ));
    dataMap.get("bangsmale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bangsmale/free/143_20260416T012841bangsmale012_color_old.webp",
            "20260416T012841bangsmale012",
            true,
            143,
            true,
            true,
            context.getString(R.string.prompt_20260416T012841bangsmale012), "",
            Arrays.asList("curly", "fringe", "natural", "curls", "top", "faded", "sides", "dark", "brown")
        ));
    dataMap.get("bangsmale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bangsmale/free/126_20260416T478475bangsmale013_color_old.webp",
            "20260416T478475bangsmale013",
            true,
            126,
            true,
            true,
            context.getString(R.string.prompt_20260416T478475bangsmale013), "",
            Arrays.asList("thick", "heavy", "fringe", "dense", "straight", "hair", "covering", "forehead", "black")
        ));
    // The picture is found by its key, so its distance from the other shortm entries has no effect
    // on which group it joins. It is simply the fifth add call made on shortm.
    dataMap.get("shortm").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_shortm/free/2583_20240126T115331sandy000_color_old.webp",
            "20240126T115331sandy000",
            true,
            2583,
            true,
            true,
            context.getString(R.string.prompt_20240126T115331sandy000), "",
            Arrays.asList("sandy", "blonde", "buzz", "cut", "precision", "cut", "inverted", "chevron", "nape")
        ));
    // The celebrity keyword lists repeat the same long tail, from "side", "view" through
    // "android", as literals in every entry. Changing that tail means editing each celebritylongw
    // and celebrityshortw entry separately.
    dataMap.get("celebritylongw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebritylongw/free/561_20240212T04563840yo007_color_old.webp",
            "20240212T04563840yo007",
            true,
            561,
            true,
            true,
            context.getString(R.string.prompt_20240212T04563840yo007), "",
            Arrays.asList("yo", "hungarian", "woman", "long", "auburn", "honey", "blonde", "hair", "stevie", "nicks", "signature", "layers", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
    // Possessives appear as separate tokens, as in "mann", "s", so an apostrophe splits the word
    // and leaves a lone "s" in the list.
    dataMap.get("celebritylongw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebritylongw/free/911_20240212T04563840yo011_color_old.webp",
            "20240212T04563840yo011",
            true,
            911,
            true,
            true,
            context.getString(R.string.prompt_20240212T04563840yo011), "",
            Arrays.asList("yo", "hungarian", "woman", "long", "ash", "brown", "silver", "hair", "aimee", "mann", "s", "long", "straight", "look", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
    dataMap.get("celebritylongw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebritylongw/free/710_20240212T05092840yo017_color_old.webp",
            "20240212T05092840yo017",
            true,
            710,
            true,
            true,
            context.getString(R.string.prompt_20240212T05092840yo017), "",
            Arrays.asList("yo", "hungarian", "woman", "long", "olive", "green", "beige", "hair", "feist", "s", "natural", "wavy", "texture", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
    dataMap.get("celebritylongw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebritylongw/free/359_20240212T05092840yo029_color_old.webp",
            "20240212T05092840yo029",
            true,
            359,
            true,
            true,
            context.getString(R.string.prompt_20240212T05092840yo029), "",
            Arrays.asList("yo", "hungarian", "woman", "long", "rust", "taupe", "hair", "florence", "welch", "s", "bohemian", "rhapsody", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
    // This entry is stored under "pro" instead of "free" and passes false as the third argument.
    // Across this method every free path goes with true and every pro path with false, so moving a
    // file between the two folders means flipping this flag in the same edit.
    dataMap.get("celebritylongw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebritylongw/pro/810_20240212T04563840yo003_color_old.webp",
            "20240212T04563840yo003",
            false,
            810,
            true,
            true,
            context.getString(R.string.prompt_20240212T04563840yo003), "",
            Arrays.asList("yo", "hungarian", "woman", "long", "jet", "black", "platinum", "blonde", "hair", "florence", "welch", "s", "flowing", "red", "waves", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
    dataMap.get("celebritym").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebritym/free/783_20240211T041538blonde004_color_old.webp",
            "20240211T041538blonde004",
            true,
            783,
            true,
            true,
            context.getString(R.string.prompt_20240211T041538blonde004), "",
            Arrays.asList("blonde", "short", "hair", "spikes")
        ));
    dataMap.get("celebritym").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebritym/free/687_20240211T041538dark003_color_old.webp",
            "20240211T041538dark003",
            true,
            687,
            true,
            true,
            context.getString(R.string.prompt_20240211T041538dark003), "",
            Arrays.asList("dark", "short", "hair", "side", "part")
        ));
    dataMap.get("celebritym").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebritym/free/1506_20240211T041819midnight002_color_old.webp",
            "20240211T041819midnight002",
            true,
            1506,
            true,
            true,
            context.getString(R.string.prompt_20240211T041819midnight002), "",
            Arrays.asList("midnight", "black", "short", "hair", "bold", "mohawk", "shaved", "sides")
        ));
    dataMap.get("celebritym").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebritym/free/499_20240211T042132chestnut003_color_old.webp",
            "20240211T042132chestnut003",
            true,
            499,
            true,
            true,
            context.getString(R.string.prompt_20240211T042132chestnut003), "",
            Arrays.asList("chestnut", "brown", "short", "hair", "slicked", "back", "timeless", "style", "featuring", "taper", "fade", "sides", "sleek", "sophisticated", "silhouette", "ideal", "professional", "settings")
        ));
    // This is the second pro entry. As before, the "/pro/" folder goes with false as the third
    // argument.
    dataMap.get("celebritym").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebritym/pro/1144_20240211T041538brown009_color_old.webp",
            "20240211T041538brown009",
            false,
            1144,
            true,
            true,
            context.getString(R.string.prompt_20240211T041538brown009), "",
            Arrays.asList("brown", "long", "hair", "loose", "waves")
        ));
    dataMap.get("celebrityshortw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebrityshortw/free/1311_20240212T04470340yo002_color_old.webp",
            "20240212T04470340yo002",
            true,
            1311,
            true,
            true,
            context.getString(R.string.prompt_20240212T04470340yo002), "",
            Arrays.asList("yo", "hungarian", "woman", "short", "jet", "black", "platinum", "blonde", "hair", "emma", "watson", "s", "pixie", "cut", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
    dataMap.get("celebrityshortw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebrityshortw/free/923_20240212T04470340yo022_color_old.webp",
            "20240212T04470340yo022",
            true,
            923,
            true,
            true,
            context.getString(R.string.prompt_20240212T04470340yo022), "",
            Arrays.asList("yo", "hungarian", "woman", "short", "midnight", "blue", "ice", "blonde", "hair", "michelle", "williams", "platinum", "pixie", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
    dataMap.get("celebrityshortw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebrityshortw/free/1219_20240212T04470340yo028_color_old.webp",
            "20240212T04470340yo028",
            true,
            1219,
            true,
            true,
            context.getString(R.string.prompt_20240212T04470340yo028), "",
            Arrays.asList("yo", "hungarian", "woman", "short", "dark", "chocolate", "butter", "blonde", "hair", "kristen", "stewart", "s", "tousled", "bob", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
    dataMap.get("celebrityshortw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebrityshortw/free/604_20240212T04470340yo038_color_old.webp",
            "20240212T04470340yo038",
            true,
            604,
            true,
            true,
            context.getString(R.string.prompt_20240212T04470340yo038), "",
            Arrays.asList("yo", "hungarian", "woman", "short", "deep", "violet", "ash", "blonde", "hair", "ruby", "rose", "s", "short", "pompadour", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
    // This is the third pro entry, again pairing the "/pro/" folder with false.
    dataMap.get("celebrityshortw").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_celebrityshortw/pro/1265_20240212T04470340yo006_color_old.webp",
            "20240212T04470340yo006",
            false,
            1265,
            true,
            true,
            context.getString(R.string.prompt_20240212T04470340yo006), "",
            Arrays.asList("yo", "hungarian", "woman", "short", "auburn", "honey", "blonde", "hair", "halle", "berry", "s", "textured", "crop", "side", "view", "profile", "view", "layered", "hairstyle", "clean", "borders", "photorealistic", "best", "color", "graded", "cg", "graphics", "side", "lighting", "xf", "iq", "images", "sales", "website", "pronounced", "facial", "contouring", "gorgeous", "female", "auburn", "hair", "commercial", "banner", "beautiful", "female", "android")
        ));
    // A one-word list still goes through Arrays.asList and yields a fixed-size list with one
    // element.
    dataMap.get("bravemale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bravemale/free/1930_20260215T022928long001_color_old.webp",
            "20260215T022928long001",
            true,
            1930,
            true,
            true,
            context.getString(R.string.prompt_20260215T022928long001), "",
            Arrays.asList("bald")
        ));
    dataMap.get("bravemale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bravemale/free/415_20260215T023037long001_color_old.webp",
            "20260215T023037long001",
            true,
            415,
            true,
            true,
            context.getString(R.string.prompt_20260215T023037long001), "",
            Arrays.asList("change", "hair", "icy", "white", "mullet", "dramatic", "volume", "textured", "spikes")
        ));
    dataMap.get("bravemale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bravemale/free/867_20260215T023253long001_color_old.webp",
            "20260215T023253long001",
            true,
            867,
            true,
            true,
            context.getString(R.string.prompt_20260215T023253long001), "",
            Arrays.asList("two", "tone", "hairstyle", "platinum", "blonde", "top", "deep", "violet", "shaved", "sides")
        ));
    dataMap.get("bravemale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bravemale/free/435_20260215T023352long001_color_old.webp",
            "20260215T023352long001",
            true,
            435,
            true,
            true,
            context.getString(R.string.prompt_20260215T023352long001), "",
            Arrays.asList("dramatic", "cobalt", "blue", "wolf", "cut", "extreme", "volume", "texture")
        ));
    dataMap.get("bravemale").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bravemale/free/983_20260215T023400long001_color_old.webp",
            "20260215T023400long001",
            true,
            983,
            true,
            true,
            context.getString(R.string.prompt_20260215T023400long001), "",
            Arrays.asList("glossy", "black", "braided", "mohawk", "gold", "thread", "woven", "through")
        ));
    // Nail pictures follow the same rule as the haircut ones. The key "3d_nails" becomes the
    // folder "00_3d_nails", and the prefix 9 matches the fifth argument.
    dataMap.get("3d_nails").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_3d_nails/free/9_20231220T063055miniature001_color_old.webp",
            "20231220T063055miniature001",
            true,
            9,
            true,
            true,
            context.getString(R.string.prompt_20231220T063055miniature001), "",
            Arrays.asList("miniature", "sculpted", "bows", "ribbons", "nails", "adding", "cute", "whimsical", "touch")
        ));
    dataMap.get("3d_nails").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_3d_nails/free/76_20231220T063055tiny001_color_old.webp",
            "20231220T063055tiny001",
            true,
            76,
            true,
            true,
            context.getString(R.string.prompt_20231220T063055tiny001), "",
            Arrays.asList("tiny", "detailed", "d", "butterflies", "perched", "nails", "giving", "illusion", "delicate", "wings", "fluttering")
        ));
    dataMap.get("abstract_art").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_abstract_art/free/14_20231220T063339bold003_color_old.webp",
            "20231220T063339bold003",
            true,
            14,
            true,
            true,
            context.getString(R.string.prompt_20231220T063339bold003), "",
            Arrays.asList("bold", "random", "splashes", "neon", "paint", "against", "black", "background", "striking", "modern", "look")
        ));
    // The "0_" prefix again goes with 0 as the fifth argument.
    dataMap.get("abstract_art").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_abstract_art/free/0_20231220T063339swirling003_color_old.webp",
            "20231220T063339swirling003",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20231220T063339swirling003), "",
            Arrays.asList("swirling", "mixtures", "vivid", "colors", "creating", "dreamlike", "impressionistic", "effect", "each", "nail")
        ));
    dataMap.get("animal").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_animal/free/0_20231220T055531icy000_color_old.webp",
            "20231220T055531icy000",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20231220T055531icy000), "",
            Arrays.asList("icy", "blue", "nails", "shimmering", "polar", "bear", "snowflake", "design", "perfect", "winter")
        ));
    dataMap.get("floral").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_floral/free/14_20231220T055241daisy001_color_old.webp",
            "20231220T055241daisy001",
            true,
            14,
            true,
            true,
            context.getString(R.string.prompt_20231220T055241daisy001), "",
            Arrays.asList("daisy", "patterns", "clear", "base", "creating", "playful", "whimsical", "polka", "dot", "effect")
        ));
    dataMap.get("floral").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_floral/free/0_20231220T055241elegant000_color_old.webp",
            "20231220T055241elegant000",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20231220T055241elegant000), "",
            Arrays.asList("elegant", "lotus", "flowers", "shades", "pink", "purple", "floating", "tranquil", "blue", "water", "background")
        ));
    dataMap.get("floral").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_floral/free/0_20231220T060306matte002_color_old.webp",
            "20231220T060306matte002",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20231220T060306matte002), "",
            Arrays.asList("matte", "olive", "green", "nails", "subtle", "tone", "tone", "willow", "leaf", "pattern", "minimalist", "style")
        ));
    dataMap.get("geometric_patterns").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_geometric_patterns/free/0_20231220T062457holographic001_color_old.webp",
            "20231220T062457holographic001",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20231220T062457holographic001), "",
            Arrays.asList("holographic", "geometric", "shapes", "over", "clear", "base", "shimmering", "every", "movement")
        ));
    dataMap.get("geometric_patterns").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_geometric_patterns/free/0_20231220T062457minimalist003_color_old.webp",
            "20231220T062457minimalist003",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20231220T062457minimalist003), "",
            Arrays.asList("minimalist", "geometric", "designs", "thin", "black", "lines", "nude", "base", "exuding", "understated", "elegance")
        ));
    dataMap.get("glitter").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_glitter/free/187_20231220T062105deep001_color_old.webp",
            "20231220T062105deep001",
            true,
            187,
            true,
            true,
            context.getString(R.string.prompt_20231220T062105deep001), "",
            Arrays.asList("deep", "red", "nails", "matching", "red", "glitter", "adding", "glamorous", "festive", "touch")
        ));
    dataMap.get("glitter").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_glitter/free/9_20231220T062105glitter002_color_old.webp",
            "20231220T062105glitter002",
            true,
            9,
            true,
            true,
            context.getString(R.string.prompt_20231220T062105glitter002), "",
            Arrays.asList("glitter", "french", "tips", "where", "traditional", "white", "tips", "replaced", "sparkling", "silver", "glitter")
        ));
    dataMap.get("ombre").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_ombre/free/69_20231220T060603black003_color_old.webp",
            "20231220T060603black003",
            true,
            69,
            true,
            true,
            context.getString(R.string.prompt_20231220T060603black003), "",
            Arrays.asList("black", "grey", "ombre", "nails", "chic", "modern", "look", "edge")
        ));
    dataMap.get("ombre").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_ombre/free/137_20231220T060603elegant000_color_old.webp",
            "20231220T060603elegant000",
            true,
            137,
            true,
            true,
            context.getString(R.string.prompt_20231220T060603elegant000), "",
            Arrays.asList("elegant", "nude", "white", "ombre", "perfect", "sophisticated", "understated", "look")
        ));
    dataMap.get("ombre").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_ombre/free/0_20231220T060603glitter000_color_old.webp",
            "20231220T060603glitter000",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20231220T060603glitter000), "",
            Arrays.asList("glitter", "ombre", "nails", "starting", "solid", "silver", "base", "fading", "into", "clear", "sparkling", "tip")
        ));
    dataMap.get("ombre").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_ombre/free/21_20231220T060603soft001_color_old.webp",
            "20231220T060603soft001",
            true,
            21,
            true,
            true,
            context.getString(R.string.prompt_20231220T060603soft001), "",
            Arrays.asList("soft", "lavender", "deep", "violet", "ombre", "creating", "dreamy", "romantic", "aesthetic")
        ));
    dataMap.get("other").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_other/free/0_20231220T063811glossy003_color_old.webp",
            "20231220T063811glossy003",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20231220T063811glossy003), "",
            Arrays.asList("glossy", "dark", "blue", "base", "neon", "green", "circuit", "lines", "mimicking", "glow", "powered", "electronics")
        ));
    dataMap.get("other").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_other/free/0_20231220T063811holographic001_color_old.webp",
            "20231220T063811holographic001",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20231220T063811holographic001), "",
            Arrays.asList("holographic", "nails", "circuit", "pattern", "creating", "shimmering", "multi", "dimensional", "effect")
        ));
    // The makeup ids share the "20260306T120000mk" start and differ only in the trailing number.
    // That number alone keeps each R.string.prompt_<id> name distinct.
    dataMap.get("natural").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_natural/free/63_20260306T120000mk002_color_old.webp",
            "20260306T120000mk002",
            true,
            63,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk002), "",
            Arrays.asList("fresh", "dewy", "complexion", "champagne", "inner", "corner", "highlight", "barely", "there", "brown", "mascara")
        ));
    dataMap.get("glam").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_glam/free/92_20260306T120000mk010_color_old.webp",
            "20260306T120000mk010",
            true,
            92,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk010), "",
            Arrays.asList("full", "coverage", "matte", "base", "sculpted", "contour", "intense", "winged", "liner", "glossy", "nude", "lips")
        ));
    dataMap.get("glam").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_glam/free/237_20260306T120000mk018_color_old.webp",
            "20260306T120000mk018",
            true,
            237,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk018), "",
            Arrays.asList("polished", "red", "carpet", "style", "carved", "brows", "layered", "lashes", "radiant", "skin", "glow")
        ));
    dataMap.get("bridal").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bridal/free/179_20260306T120000mk023_color_old.webp",
            "20260306T120000mk023",
            true,
            179,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk023), "",
            Arrays.asList("classic", "timeless", "glam", "smooth", "complexion", "subtle", "contour", "glossy", "blush", "toned", "lips")
        ));
    dataMap.get("bridal").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_bridal/free/100_20260306T120000mk028_color_old.webp",
            "20260306T120000mk028",
            true,
            100,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk028), "",
            Arrays.asList("elegant", "makeup", "balance", "polished", "skin", "feathered", "brows", "soft", "mauve", "lip", "stain")
        ));
    dataMap.get("nude").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_nude/free/68_20260306T120000mk058_color_old.webp",
            "20260306T120000mk058",
            true,
            68,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk058), "",
            Arrays.asList("creamy", "neutral", "complexion", "styling", "understated", "peach", "brown", "monochrome", "tones")
        ));
    dataMap.get("smokey").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_smokey/free/236_20260306T120000mk063_color_old.webp",
            "20260306T120000mk063",
            true,
            236,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk063), "",
            Arrays.asList("soft", "grunge", "gray", "smokey", "eyes", "paired", "cool", "rose", "beige", "lip", "tone")
        ));
    dataMap.get("smokey").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_smokey/free/168_20260306T120000mk067_color_old.webp",
            "20260306T120000mk067",
            true,
            168,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk067), "",
            Arrays.asList("rich", "midnight", "smokey", "look", "metallic", "graphite", "accents", "velvet", "complexion")
        ));
    dataMap.get("smokey").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_smokey/free/69_20260306T120000mk068_color_old.webp",
            "20260306T120000mk068",
            true,
            69,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk068), "",
            Arrays.asList("warm", "smokey", "interpretation", "chocolate", "bronze", "controlled", "intensity")
        ));
    dataMap.get("smokey").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_smokey/free/75_20260306T120000mk069_color_old.webp",
            "20260306T120000mk069",
            true,
            75,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk069), "",
            Arrays.asList("high", "contrast", "smokey", "blend", "bright", "inner", "corners", "understated", "lip", "color")
        ));
    dataMap.get("korean").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_korean/free/1_20260306T120000mk071_color_old.webp",
            "20260306T120000mk071",
            true,
            1,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk071), "",
            Arrays.asList("puppy", "liner", "style", "brown", "peach", "lids", "airy", "straight", "brow", "finish")
        ));
    dataMap.get("korean").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_korean/free/83_20260306T120000mk075_color_old.webp",
            "20260306T120000mk075",
            true,
            83,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk075), "",
            Arrays.asList("natural", "straight", "brows", "tiny", "wing", "flick", "hydrated", "cherry", "stain", "lip", "center")
        ));
    dataMap.get("vintage").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_vintage/free/189_20260306T120000mk082_color_old.webp",
            "20260306T120000mk082",
            true,
            189,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk082), "",
            Arrays.asList("old", "hollywood", "glamour", "defined", "arches", "rich", "brick", "red", "mouth")
        ));
    dataMap.get("vintage").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_vintage/free/74_20260306T120000mk084_color_old.webp",
            "20260306T120000mk084",
            true,
            74,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk084), "",
            Arrays.asList("velvet", "complexion", "muted", "blush", "deep", "crimson", "lip", "timeless", "elegance")
        ));
    dataMap.get("vintage").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_vintage/free/95_20260306T120000mk085_color_old.webp",
            "20260306T120000mk085",
            true,
            95,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk085), "",
            Arrays.asList("vintage", "boudoir", "palette", "mauve", "eyes", "thin", "liner", "satin", "rose", "lipstick")
        ));
    dataMap.get("vintage").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_vintage/free/117_20260306T120000mk086_color_old.webp",
            "20260306T120000mk086",
            true,
            117,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk086), "",
            Arrays.asList("golden", "era", "makeup", "featuring", "clean", "eyeliner", "geometry", "polished", "matte", "skin")
        ));
    dataMap.get("vintage").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_vintage/free/168_20260306T120000mk088_color_old.webp",
            "20260306T120000mk088",
            true,
            168,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk088), "",
            Arrays.asList("classic", "beauty", "styling", "neutral", "lids", "strong", "liner", "flick", "red", "lip", "focus")
        ));
    dataMap.get("editorial").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_editorial/free/350_20260306T120000mk090_color_old.webp",
            "20260306T120000mk090",
            true,
            350,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk090), "",
            Arrays.asList("graphic", "negative", "space", "eyeliner", "high", "gloss", "skin", "muted", "sculptural", "lips")
        ));
    dataMap.get("editorial").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_editorial/free/170_20260306T120000mk098_color_old.webp",
            "20260306T120000mk098",
            true,
            170,
            true,
            true,
            context.getString(R.string.prompt_20260306T120000mk098), "",
            Arrays.asList("studio", "editorial", "finish", "vinyl", "lid", "shine", "softly", "blurred", "lip", "edge")
        ));
    // All ids in this group end in "mk000" and differ only in the part before it. Two entries with
    // the same id would share a single prompt resource.
    dataMap.get("various").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_various/free/201_20260307T035417mk000_color_old.webp",
            "20260307T035417mk000",
            true,
            201,
            true,
            true,
            context.getString(R.string.prompt_20260307T035417mk000), "",
            Arrays.asList("soft", "glam", "makeup", "featuring", "warm", "copper", "gold", "metallic", "eyeshadow", "sharp", "black", "winged", "eyeliner", "luminous", "champagne", "highlight", "inner", "corner", "cheekbone", "smooth", "radiant", "skin", "peachy", "blush", "glossy", "nude", "lips")
        ));
    dataMap.get("various").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_various/free/140_20260307T040721mk000_color_old.webp",
            "20260307T040721mk000",
            true,
            140,
            true,
            true,
            context.getString(R.string.prompt_20260307T040721mk000), "",
            Arrays.asList("bold", "graphic", "makeup", "bright", "yellow", "eyeshadow", "sharp", "blue", "eyeliner", "smooth", "matte", "skin", "vivid", "cobalt", "blue", "lips")
        ));
    dataMap.get("various").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_various/free/100_20260307T041303mk000_color_old.webp",
            "20260307T041303mk000",
            true,
            100,
            true,
            true,
            context.getString(R.string.prompt_20260307T041303mk000), "",
            Arrays.asList("bright", "pink", "glitter", "eye", "makeup", "soft", "liner", "natural", "glowing", "skin", "freckles", "soft", "rosy", "lips")
        ));
    dataMap.get("various").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_various/free/77_20260307T042010mk000_color_old.webp",
            "20260307T042010mk000",
            true,
            77,
            true,
            true,
            context.getString(R.string.prompt_20260307T042010mk000), "",
            Arrays.asList("mystic", "dark", "makeup", "warm", "smoky", "eyes", "symbolic", "face", "markings", "deep", "brown", "matte", "lips")
        ));
    dataMap.get("various").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_various/free/267_20260307T043806mk000_color_old.webp",
            "20260307T043806mk000",
            true,
            267,
            true,
            true,
            context.getString(R.string.prompt_20260307T043806mk000), "",
            Arrays.asList("smoky", "eye", "makeup", "teal", "peach", "shimmer", "eyeshadow", "soft", "blend", "long", "voluminous", "lashes")
        ));
    // Beard and mustache pictures follow the same key, folder, prefix and prompt rules, for
    // example "459_" with 459.
    dataMap.get("fullbeard").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_fullbeard/free/459_20260306T180000ms002_color_old.webp",
            "20260306T180000ms002",
            true,
            459,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms002), "",
            Arrays.asList("structured", "barbershop", "full", "beard", "defined", "jaw", "corners", "faded", "side", "integration", "clean", "neckline")
        ));
    dataMap.get("goatee").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_goatee/free/98_20260306T180000ms012_color_old.webp",
            "20260306T180000ms012",
            true,
            98,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms012), "",
            Arrays.asList("classic", "goatee", "focused", "chin", "mass", "clean", "shaven", "cheeks", "crisp", "mustache", "connection")
        ));
    dataMap.get("mustacheclassic").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_mustacheclassic/free/240_20260306T180000ms016_color_old.webp",
            "20260306T180000ms016",
            true,
            240,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms016), "",
            Arrays.asList("full", "classic", "mustache", "dense", "center", "body", "gentle", "side", "thinning", "precise", "lip", "clearance")
        ));
    dataMap.get("vandyke").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_vandyke/free/173_20260306T180000ms025_color_old.webp",
            "20260306T180000ms025",
            true,
            173,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms025), "",
            Arrays.asList("classic", "van", "dyke", "silhouette", "narrow", "goatee", "point", "curled", "mustache", "accents", "crisp", "separation", "gaps")
        ));
    dataMap.get("vandyke").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_vandyke/free/35_20260306T180000ms026_color_old.webp",
            "20260306T180000ms026",
            true,
            35,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms026), "",
            Arrays.asList("refined", "van", "dyke", "style", "compact", "chin", "triangle", "straight", "mustache", "bar", "precise", "edge", "cleanup")
        ));
    dataMap.get("anchorbeard").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_anchorbeard/free/605_20260306T180000ms027_color_old.webp",
            "20260306T180000ms027",
            true,
            605,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms027), "",
            Arrays.asList("defined", "anchor", "beard", "connected", "mustache", "sculpted", "chin", "spine", "clean", "side", "cheek", "removal")
        ));
    // Here balbo gets three pictures, with prefixes 1143, 350 and 79.
    dataMap.get("balbo").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_balbo/free/1143_20260306T180000ms030_color_old.webp",
            "20260306T180000ms030",
            true,
            1143,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms030), "",
            Arrays.asList("distinct", "balbo", "separated", "mustache", "floating", "chin", "beard", "edges", "razor", "clean", "symmetrical")
        ));
    dataMap.get("balbo").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_balbo/free/350_20260306T180000ms031_color_old.webp",
            "20260306T180000ms031",
            true,
            350,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms031), "",
            Arrays.asList("wide", "balbo", "mustache", "paired", "compact", "chin", "patch", "controlled", "spacing", "precise", "contour", "geometry")
        ));
    dataMap.get("balbo").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_balbo/free/79_20260306T180000ms032_color_old.webp",
            "20260306T180000ms032",
            true,
            79,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms032), "",
            Arrays.asList("modern", "balbo", "grooming", "fuller", "chin", "section", "detached", "mustache", "arc", "clean", "lateral", "shave", "zones")
        ));
    dataMap.get("mustacheonly").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_mustacheonly/free/7_20260306T180000ms038_color_old.webp",
            "20260306T180000ms038",
            true,
            7,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms038), "",
            Arrays.asList("statement", "mustache", "only", "design", "broad", "span", "textured", "density", "variation", "sharp", "lip", "clearance")
        ));
    dataMap.get("chinstrap").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_chinstrap/free/28_20260306T180000ms039_color_old.webp",
            "20260306T180000ms039",
            true,
            28,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms039), "",
            Arrays.asList("thin", "chinstrap", "tracing", "jaw", "ear", "ear", "minimal", "width", "meticulous", "edge", "definition")
        ));
    dataMap.get("chinstrap").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_chinstrap/free/38_20260306T180000ms040_color_old.webp",
            "20260306T180000ms040",
            true,
            38,
            true,
            true,
            context.getString(R.string.prompt_20260306T180000ms040), "",
            Arrays.asList("medium", "chinstrap", "slightly", "thicker", "chin", "section", "clean", "cheeks", "smooth", "sideburn", "transitions")
        ));
    // The two mustachevarious ids both end in "ms000" and differ only in the part before it, which
    // keeps the id and prompt name unique.
    dataMap.get("mustachevarious").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_mustachevarious/free/230_20260307T045428ms000_color_old.webp",
            "20260307T045428ms000",
            true,
            230,
            true,
            true,
            context.getString(R.string.prompt_20260307T045428ms000), "",
            Arrays.asList("thick", "full", "beard", "connected", "mustache", "two", "long", "braided", "goatee", "strands", "extending", "chin")
        ));
    dataMap.get("mustachevarious").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_mustachevarious/free/182_20260307T045607ms000_color_old.webp",
            "20260307T045607ms000",
            true,
            182,
            true,
            true,
            context.getString(R.string.prompt_20260307T045607ms000), "",
            Arrays.asList("thick", "dark", "handlebar", "mustache", "paired", "short", "well", "groomed", "beard", "along", "jaw", "chin")
        ));
    // Ids in this group already end in "_color", so adding the usual "_color_old.webp" produces a
    // doubled "_color_color_old.webp" in the path. For example, id
    // 20260527T120000naturalblonde_color with n = 0 gives
    // 0_20260527T120000naturalblonde_color_color_old.webp. The path must be spelled this way to
    // keep to the same <n>_<id>_color_old pattern as every other entry.
    dataMap.get("haircut_color_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_color_test/free/0_20260527T120000naturalblonde_color_color_old.webp",
            "20260527T120000naturalblonde_color",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T120000naturalblonde_color), "",
            Arrays.asList("natural", "blonde", "warm", "golden", "honey", "undertones", "balanced", "tone", "neither", "too", "light", "nor", "too", "dark")
        ));
    dataMap.get("haircut_color_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_color_test/free/0_20260527T120000goldenblonde_color_color_old.webp",
            "20260527T120000goldenblonde_color",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T120000goldenblonde_color), "",
            Arrays.asList("rich", "golden", "blonde", "sun", "kissed", "yellow", "gold", "highlights")
        ));
    dataMap.get("haircut_color_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_color_test/free/0_20260527T120000ashblonde_color_color_old.webp",
            "20260527T120000ashblonde_color",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T120000ashblonde_color), "",
            Arrays.asList("cool", "ash", "blonde", "smoky", "grey", "beige", "undertones", "no", "warmth")
        ));
    dataMap.get("haircut_color_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_color_test/free/0_20260527T120000chestnutbrown_color_color_old.webp",
            "20260527T120000chestnutbrown_color",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T120000chestnutbrown_color), "",
            Arrays.asList("warm", "chestnut", "brown", "reddish", "auburn", "highlights")
        ));
    dataMap.get("haircut_color_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_color_test/free/0_20260527T120000chocolatebrown_color_color_old.webp",
            "20260527T120000chocolatebrown_color",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T120000chocolatebrown_color), "",
            Arrays.asList("rich", "chocolate", "brown", "deep", "cocoa", "undertones", "glossy")
        ));
    dataMap.get("haircut_color_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_color_test/free/0_20260527T120000jetblack_color_color_old.webp",
            "20260527T120000jetblack_color",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T120000jetblack_color), "",
            Arrays.asList("intense", "jet", "black", "completely", "uniform", "high", "gloss")
        ));
    dataMap.get("haircut_color_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_color_test/free/0_20260527T120000pastelpink_color_color_old.webp",
            "20260527T120000pastelpink_color",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T120000pastelpink_color), "",
            Arrays.asList("soft", "pastel", "pink", "light", "airy", "cotton", "candy", "undertones")
        ));
    dataMap.get("haircut_color_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_color_test/free/0_20260527T120000deepblue_color_color_old.webp",
            "20260527T120000deepblue_color",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T120000deepblue_color), "",
            Arrays.asList("saturated", "deep", "blue", "jewel", "toned", "rich")
        ));
    dataMap.get("haircut_color_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_color_test/free/0_20260527T120000purple_color_color_old.webp",
            "20260527T120000purple_color",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T120000purple_color), "",
            Arrays.asList("vivid", "purple", "violet", "undertones", "saturated")
        ));
    dataMap.get("haircut_color_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_color_test/free/0_20260527T120000ombreblonde_color_color_old.webp",
            "20260527T120000ombreblonde_color",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T120000ombreblonde_color), "",
            Arrays.asList("brown", "blonde", "ombre", "dark", "roots", "gradually", "transitioning", "lighter", "blonde", "ends")
        ));
    // Ids in this group have no "_color" ending, so the path carries a single "_color_old.webp".
    dataMap.get("haircut_style_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_style_test/free/0_20260527T130000beachwaves_color_old.webp",
            "20260527T130000beachwaves",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T130000beachwaves), "",
            Arrays.asList("soft", "loose", "beach", "waves", "relaxed", "sun", "kissed", "texture")
        ));
    dataMap.get("haircut_style_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_style_test/free/0_20260527T130000extravolume_color_old.webp",
            "20260527T130000extravolume",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T130000extravolume), "",
            Arrays.asList("extreme", "volume", "big", "bouncy", "hair", "maximum", "lift", "fullness")
        ));
    dataMap.get("haircut_style_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_style_test/free/0_20260527T130000blowoutstyle_color_old.webp",
            "20260527T130000blowoutstyle",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T130000blowoutstyle), "",
            Arrays.asList("salon", "blowout", "finish", "smooth", "polished", "subtle", "inward", "curl", "ends")
        ));
    dataMap.get("haircut_style_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_style_test/free/0_20260527T130000layeredvolume_color_old.webp",
            "20260527T130000layeredvolume",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T130000layeredvolume), "",
            Arrays.asList("heavily", "layered", "hair", "visible", "texture", "bounce", "between", "layers")
        ));
    dataMap.get("haircut_style_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_style_test/free/0_20260527T130000shaggytexture_color_old.webp",
            "20260527T130000shaggytexture",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T130000shaggytexture), "",
            Arrays.asList("shaggy", "edgy", "texture", "uneven", "choppy", "ends", "natural", "movement")
        ));
    dataMap.get("haircut_style_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_style_test/free/0_20260527T130000curlyends_color_old.webp",
            "20260527T130000curlyends",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T130000curlyends), "",
            Arrays.asList("straight", "roots", "bouncy", "curled", "ends", "only", "casual", "modern")
        ));
    dataMap.get("haircut_style_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_style_test/free/0_20260527T130000bouncyhair_color_old.webp",
            "20260527T130000bouncyhair",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T130000bouncyhair), "",
            Arrays.asList("bouncy", "springy", "hair", "lively", "movement", "shape", "memory")
        ));
    dataMap.get("haircut_style_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_style_test/free/0_20260527T130000puffycurls_color_old.webp",
            "20260527T130000puffycurls",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T130000puffycurls), "",
            Arrays.asList("puffy", "voluminous", "curls", "full", "body", "airy", "texture")
        ));
    dataMap.get("haircut_style_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_style_test/free/0_20260527T130000afrotexture_color_old.webp",
            "20260527T130000afrotexture",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T130000afrotexture), "",
            Arrays.asList("tight", "afro", "texture", "dense", "voluminous", "coils")
        ));
    dataMap.get("haircut_style_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_style_test/free/0_20260527T130000bohowaves_color_old.webp",
            "20260527T130000bohowaves",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T130000bohowaves), "",
            Arrays.asList("boho", "chic", "waves", "relaxed", "free", "spirited", "texture")
        ));
    // Length test pictures use the "…T140000" ids with a 0 prefix and 0 as the fifth argument,
    // like the other two test groups.
    dataMap.get("haircut_length_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_length_test/free/0_20260527T140000buzzcut_color_old.webp",
            "20260527T140000buzzcut",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T140000buzzcut), "",
            Arrays.asList("buzz", "cut", "very", "short", "uniform", "crop", "only", "few", "millimeters", "hair", "across", "scalp")
        ));
    dataMap.get("haircut_length_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_length_test/free/0_20260527T140000veryshorthair_color_old.webp",
            "20260527T140000veryshorthair",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T140000veryshorthair), "",
            Arrays.asList("very", "short", "hair", "cropped", "close", "head", "minimal", "length")
        ));
    dataMap.get("haircut_length_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_length_test/free/0_20260527T140000shorthair_color_old.webp",
            "20260527T140000shorthair",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T140000shorthair), "",
            Arrays.asList("short", "hair", "finishing", "above", "ears", "neat", "trim")
        ));
    dataMap.get("haircut_length_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_length_test/free/0_20260527T140000mediumhair_color_old.webp",
            "20260527T140000mediumhair",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T140000mediumhair), "",
            Arrays.asList("medium", "length", "hair", "falling", "just", "below", "chin", "balanced", "versatile")
        ));
    dataMap.get("haircut_length_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_length_test/free/0_20260527T140000shoulderlengthhair_color_old.webp",
            "20260527T140000shoulderlengthhair",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T140000shoulderlengthhair), "",
            Arrays.asList("hair", "ending", "exactly", "shoulders", "even", "full")
        ));
    dataMap.get("haircut_length_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_length_test/free/0_20260527T140000longhair_color_old.webp",
            "20260527T140000longhair",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T140000longhair), "",
            Arrays.asList("long", "hair", "flowing", "well", "past", "shoulders", "reaching", "mid", "back")
        ));
    dataMap.get("haircut_length_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_length_test/free/0_20260527T140000verylonghair_color_old.webp",
            "20260527T140000verylonghair",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T140000verylonghair), "",
            Arrays.asList("very", "long", "hair", "cascading", "down", "back", "well", "below", "mid", "back")
        ));
    dataMap.get("haircut_length_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_length_test/free/0_20260527T140000extralonghair_color_old.webp",
            "20260527T140000extralonghair",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T140000extralonghair), "",
            Arrays.asList("extra", "long", "hair", "reaching", "near", "lower", "back", "dramatic", "full")
        ));
    dataMap.get("haircut_length_test").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_haircut_length_test/free/0_20260527T140000waistlengthhair_color_old.webp",
            "20260527T140000waistlengthhair",
            true,
            0,
            true,
            true,
            context.getString(R.string.prompt_20260527T140000waistlengthhair), "",
            Arrays.asList("hair", "flowing", "way", "down", "waistline", "very", "long", "luxurious")
        ));
    // From here on, each face group is put directly above its single add instead of in the block
    // at the top. It still keeps the put-before-get rule because the put comes first, so the two
    // statements must not be swapped. Unlike every earlier group, this one passes 0 in place of
    // R.drawable.category_<key>. Android never assigns 0 as a resource id, so no category drawable
    // is referenced.
    dataMap.put("face_hair_volume", new BlogPictureGroup("face_hair_volume", R.string.category_face_hair_volume, 0, "", 0, Group.of("face_edit")));
    // This entry departs from the earlier ones in two ways. The path ends in "_color_new.webp"
    // rather than "_color_old.webp". The prompt is an inline English literal instead of
    // context.getString(R.string.prompt_<id>), so it needs no prompt resource and is not
    // localized: editing it changes the text for every locale.
    dataMap.get("face_hair_volume").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_hair_volume/free/0_20260527T150000morevolume_color_new.webp",
            "20260527T150000morevolume",
            true,
            0,
            true,
            true,
            "Significantly increase the hair volume - make it fuller, thicker and bouncier with lifted roots, while keeping the same hairstyle, hair color and identity.", "",
            Arrays.asList("hair", "volume")
        ));
    // Each face group follows the same pattern: put, then one add. Keep each pair in that order,
    // since get on a key that has not been put yet returns null.
    dataMap.put("face_eyebrows", new BlogPictureGroup("face_eyebrows", R.string.category_face_eyebrows, 0, "", 0, Group.of("face_edit")));
    dataMap.get("face_eyebrows").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_eyebrows/free/0_20260527T150000thickeyebrows_color_new.webp",
            "20260527T150000thickeyebrows",
            true,
            0,
            true,
            true,
            "Make the eyebrows fuller and thicker with denser hair and a natural shape, keeping identity.", "",
            Arrays.asList("eyebrows")
        ));
    // The lips prompt is a literal, so it is not translated and has no R.string entry to keep in
    // step.
    dataMap.put("face_lips", new BlogPictureGroup("face_lips", R.string.category_face_lips, 0, "", 0, Group.of("face_edit")));
    dataMap.get("face_lips").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_lips/free/0_20260527T150000fullerlips_color_new.webp",
            "20260527T150000fullerlips",
            true,
            0,
            true,
            true,
            "Make the lips fuller and plumper with more volume and a natural shape, keeping identity.", "",
            Arrays.asList("lips")
        ));
    // The nose group follows the same put-then-add pattern, passes 0 for the drawable, and uses
    // the "_color_new" path ending.
    dataMap.put("face_nose", new BlogPictureGroup("face_nose", R.string.category_face_nose, 0, "", 0, Group.of("face_edit")));
    dataMap.get("face_nose").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_nose/free/0_20260527T150000narrownose_color_new.webp",
            "20260527T150000narrownose",
            true,
            0,
            true,
            true,
            "Make the nose narrower and slimmer with a refined bridge, keeping a natural look and identity.", "",
            Arrays.asList("nose")
        ));
    // The eyes group follows the same put-then-add pattern and uses a literal prompt.
    dataMap.put("face_eyes", new BlogPictureGroup("face_eyes", R.string.category_face_eyes, 0, "", 0, Group.of("face_edit")));
    dataMap.get("face_eyes").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_eyes/free/0_20260527T150000eyesopen_color_new.webp",
            "20260527T150000eyesopen",
            true,
            0,
            true,
            true,
            "Open the eyes wide and bright with an alert, awake expression, keeping identity.", "",
            Arrays.asList("eyes")
        ));
    // The face shape group follows the same put-then-add pattern and uses a literal prompt.
    dataMap.put("face_shape", new BlogPictureGroup("face_shape", R.string.category_face_shape, 0, "", 0, Group.of("face_edit")));
    dataMap.get("face_shape").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_shape/free/0_20260527T150000ovalface_color_new.webp",
            "20260527T150000ovalface",
            true,
            0,
            true,
            true,
            "Reshape the face into a balanced oval shape with a softened jawline, keeping identity.", "",
            Arrays.asList("face", "shape")
        ));
    // The skin group follows the same put-then-add pattern and uses a literal prompt.
    dataMap.put("face_skin", new BlogPictureGroup("face_skin", R.string.category_face_skin, 0, "", 0, Group.of("face_edit")));
    dataMap.get("face_skin").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_skin/free/0_20260527T150000smoothskin_color_new.webp",
            "20260527T150000smoothskin",
            true,
            0,
            true,
            true,
            "Smooth the skin and remove blemishes and texture for an even, flawless complexion, keeping a natural look and identity.", "",
            Arrays.asList("skin")
        ));
    // The age group follows the same put-then-add pattern and uses a literal prompt.
    dataMap.put("face_age", new BlogPictureGroup("face_age", R.string.category_face_age, 0, "", 0, Group.of("face_edit")));
    dataMap.get("face_age").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_age/free/0_20260527T150000olderlook_color_new.webp",
            "20260527T150000olderlook",
            true,
            0,
            true,
            true,
            "Age the face to look noticeably older with mature features and subtle wrinkles, keeping identity.", "",
            Arrays.asList("age", "appearance")
        ));
    // The glasses group follows the same put-then-add pattern and uses a literal prompt.
    dataMap.put("face_glasses", new BlogPictureGroup("face_glasses", R.string.category_face_glasses, 0, "", 0, Group.of("face_edit")));
    dataMap.get("face_glasses").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_glasses/free/0_20260527T150000addglasses_color_new.webp",
            "20260527T150000addglasses",
            true,
            0,
            true,
            true,
            "Add a pair of stylish clear eyeglasses that fit naturally on the face, keeping identity.", "",
            Arrays.asList("glasses")
        ));
    // The expression group follows the same put-then-add pattern and uses a literal prompt.
    dataMap.put("face_expression", new BlogPictureGroup("face_expression", R.string.category_face_expression, 0, "", 0, Group.of("face_edit")));
    dataMap.get("face_expression").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_expression/free/0_20260527T150000smile_color_new.webp",
            "20260527T150000smile",
            true,
            0,
            true,
            true,
            "Add a natural, friendly closed-mouth smile, keeping identity.", "",
            Arrays.asList("facial", "expression")
        ));
    // This is the last of the eleven groups that pass "face_edit" to Group.of. All of them are
    // built the same way: a put with 0 for the drawable and 0 for the number, then a single free
    // picture with a literal prompt.
    dataMap.put("face_attractiveness", new BlogPictureGroup("face_attractiveness", R.string.category_face_attractiveness, 0, "", 0, Group.of("face_edit")));
    dataMap.get("face_attractiveness").add(
        new BlogPicture(
            assetManager,
            "tattoos/00_face_attractiveness/free/0_20260527T150000moreattractive_color_new.webp",
            "20260527T150000moreattractive",
            true,
            0,
            true,
            true,
            "Enhance overall attractiveness with balanced, harmonious features and clear skin, keeping a natural look and identity.", "",
            Arrays.asList("attractiveness", "boost")
        ));
  }


/**
 * Catalog of extra style groups, all read from one root directory. Each group's key is also the
 * key of its item list in entries, so every group added to categories must have a matching entry
 * under the same key.
 */

	// Registers each haircut, nail, makeup and beard category and maps its key to the items loaded from rootDir.
	@Override
	protected void loadEntries(List<BlogPictureGroup> categories, Map<String, List<AdStateListener>> entries, File rootDir) {
        // Haircuts

        String category;

        // key and category are reused by every block below, so each block must assign both before
        // it builds its group. A block that skips the category line silently inherits the previous
        // block's category. Groups are appended to categories in the order of these blocks.
        String key = "classiccutsw";
        category = "";
        // The group gets its own new HashMap, so no map is shared between groups. CategoryKey is
        // derived from the same category string passed just before it, which keeps the two in
        // agreement. getAbsolutePath resolves a relative rootDir against the process working
        // directory.
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 106505, BlogPictureGroup.Group.of(category)));
        // Keys must stay unique across all categories, since entries is one map. A repeated key
        // would still add a second group to categories, but Map.put would keep only the last
        // loaded list. Every loader runs eagerly, once per loadEntries call.
        entries.put(key, loadClassicCutsWomen(rootDir));

        // Like classiccutsw, this group's thumbnail is named after its key, here
        // "layeredstyles.webp" in rootDir.
        key = "layeredstyles";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 35099, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadLayeredStyles(rootDir));

        key = "longm";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 5134, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadLongMen(rootDir));

        key = "longw";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 15015, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadLongWomen(rootDir));

        key = "shortm";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 22522, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadShortMen(rootDir));

        key = "shortw";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 24525, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadShortWomen(rootDir));

        // From this group on, thumbnails come from the shared "default.png" in rootDir rather than
        // a per-key .webp file.
        key = "celebritylongw";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 3693, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadCelebrityLongWomen(rootDir));

        key = "celebritym";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 4722, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadCelebrityMen(rootDir));

        key = "celebrityshortw";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 4873, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadCelebrityShortWomen(rootDir));

        key = "bravemale";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 5276, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadBraveMale(rootDir));

        // Start of the "nails" groups. Every block up to polka_dot must keep setting category to
        // "nails" explicitly.
        key = "3d_nails";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 200, BlogPictureGroup.Group.of(category)));
        entries.put(key, load3dNails(rootDir));

        key = "abstract_art";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 77, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadAbstractArt(rootDir));

        key = "animal";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 52, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadAnimal(rootDir));

        key = "floral";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 199, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadFloral(rootDir));

        key = "geometric_patterns";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 56, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadGeometricPatterns(rootDir));

        key = "glitter";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 317, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadGlitter(rootDir));

        key = "ombre";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 528, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadOmbre(rootDir));

        // "other" is a bare key. Because keys share one map across categories, no group in any
        // other category may also use "other".
        key = "other";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 81, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadOtherNails(rootDir));

        key = "polka_dot";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 7, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadPolkaDot(rootDir));

        // Start of the "makeup" groups. The bare key "various" is taken here, so the mustache
        // section uses "mustachevarious" to keep keys distinct.
        key = "various";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 1165, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadVariousMakeup(rootDir));

        key = "natural";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 251, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadNaturalMakeup(rootDir));

        key = "glam";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 595, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadGlamMakeup(rootDir));

        key = "bridal";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 311, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadBridalMakeup(rootDir));

        key = "evening";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 105, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadEveningMakeup(rootDir));

        key = "party";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 50, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadPartyMakeup(rootDir));

        key = "nude";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 165, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadNudeMakeup(rootDir));

        key = "smokey";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 654, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadSmokeyMakeup(rootDir));

        key = "korean";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 156, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadKoreanMakeup(rootDir));

        key = "vintage";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 709, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadVintageMakeup(rootDir));

        key = "editorial";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 613, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadEditorialMakeup(rootDir));

        // Start of the "mustache" groups, which run through hollywoodian.
        key = "mustachevarious";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 614, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadMustacheVarious(rootDir));

        key = "fullbeard";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 509, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadFullBeard(rootDir));

        key = "longbeard";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 23, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadLongBeard(rootDir));

        key = "goatee";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 98, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadGoatee(rootDir));

        key = "mustacheclassic";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 253, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadMustacheClassic(rootDir));

        key = "handlebarmustache";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 78, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadHandlebarMustache(rootDir));

        key = "beardmustachecombo";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 40, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadBeardMustacheCombo(rootDir));

        key = "vandyke";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 229, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadVandyke(rootDir));

        key = "anchorbeard";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 605, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadAnchorBeard(rootDir));

        key = "balbo";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 1572, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadBalbo(rootDir));

        key = "mustacheonly";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 27, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadMustacheOnly(rootDir));

        key = "chinstrap";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 123, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadChinstrap(rootDir));

        key = "hollywoodian";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 22, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadHollywoodian(rootDir));

        key = "bangsmale";
        // category must be set back to "" here. Without this line, these haircut groups would
        // inherit "mustache" from the block above.
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 822, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadBangsMale(rootDir));

        key = "bangsfemale";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadBangsFemale(rootDir));

        key = "longmalenew";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadLongMaleNew(rootDir));

        key = "crazymale";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 35, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadCrazyMale(rootDir));

        key = "crazyfemale";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadCrazyFemale(rootDir));

        // Each of the last three groups gets its own category string, separate from the shared ""
        // used by the other haircut groups and from each other.
        key = "haircut_color_test";
        category = "haircut_color";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadHaircutColorTest(rootDir));

        key = "haircut_style_test";
        category = "haircut_style";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadHaircutStyleTest(rootDir));

        key = "haircut_length_test";
        category = "haircut_length";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.Group.of(category)));
        entries.put(key, loadHaircutLengthTest(rootDir));
	}

    // These five groups hold no downloadable pictures.
    private List<AdStateListener> loadLayeredStyles(File dir) {
        return new ArrayList<>();
    }

    private List<AdStateListener> loadLongMen(File dir) {
        return new ArrayList<>();
    }

    private List<AdStateListener> loadLongWomen(File dir) {
        return new ArrayList<>();
    }

    private List<AdStateListener> loadFloral(File dir) {
        return new ArrayList<>();
    }

    private List<AdStateListener> loadLongBeard(File dir) {
        return new ArrayList<>();
    }
}
