package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Among other things, builds the lists of extra style entries for hair, mustache, sideburn
// and makeup items from files in a given folder.
public class ExtraTattooCatalog extends InpaintingStorage {

    /**
     * Builds the hair entries. Each call creates a fresh list and fresh entries, so a caller may
     * change the result without affecting later calls. No file is read or checked: new File only
     * joins dir and the name, so a missing image does not fail here. With a null dir, each File is
     * made from the bare file name alone.
     */
    private List<AdStateListener> loadHairStyles(File dir) {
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
    private List<AdStateListener> loadMustacheStyles(File dir) {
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
    private List<AdStateListener> loadSideburnStyles(File dir) {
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
    private List<AdStateListener> loadMakeupStyles(File dir) {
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
}
