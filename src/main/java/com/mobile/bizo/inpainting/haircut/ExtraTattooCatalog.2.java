package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Catalog of extra style pictures that are local WebP files. Each private builder returns one
 * themed group, with every entry built as a FilePicture and held through its AdStateListener type.
 */
public class ExtraTattooCatalog extends InpaintingStorage {
    /**
     * Returns a new ArrayList on every call, so callers may change their copy without touching any
     * other group. Entries keep the order of the add calls. With a null parent, java.io.File
     * resolves each name on its own, as a relative path.
     */
    private List<AdStateListener> classicMustaches(File parent) {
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
     * Mustache-only group, built the same way as classicMustaches, with 1 in the seventh argument.
     */
    private List<AdStateListener> mustacheOnlyStyles(File parent) {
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
    private List<AdStateListener> beardAndMustaches(File parent) {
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
     * Basic makeup group. Its ids use the "mk" series, which neutralMakeupLooks continues from
     * "mk051".
     */
    private List<AdStateListener> basicMakeupLooks(File parent) {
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
     * Neutral makeup group, built the same way as basicMakeupLooks. Ids must stay unique across
     * all groups because each id also names its file under the shared parent directory.
     */
    private List<AdStateListener> neutralMakeupLooks(File parent) {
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
}
