package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds hard-coded picture batches. Each builder returns a list typed as AdStateListener, so every
 * FilePicture added must be assignable to that type.
 */
public class ExtraTattooCatalog extends InpaintingStorage {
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
    private List<AdStateListener> buildExtraTattoosBatch90(File localWebpDir) {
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
    private List<AdStateListener> buildExtraTattoosBatch30(File localWebpDir) {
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
}
