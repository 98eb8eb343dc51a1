package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each private method below builds one category as a fresh list of FilePicture entries under a
 * folder the caller passes in. Across this class, the fourth constructor argument is the only flag
 * or number that varies between entries. The other four (true, true, false, 1) are the same
 * everywhere.
 */
public class ExtraTattooCatalog extends InpaintingStorage {
    // Makeup entries; each points to a file in the given directory plus its two download URLs.
    private List<AdStateListener> makeupTattoos(File folderFile) {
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
    private List<AdStateListener> nailTattoos(File folderFile) {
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
    private List<AdStateListener> facialHairTattoos(File folderFile) {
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
}
