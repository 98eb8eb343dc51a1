package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the lists of extra tattoo entries for the makeup and nail-art sets, each entry
 * pointing at a file in the given folder.
 */
public class ExtraTattooCatalog extends InpaintingStorage {

    /**
     * Returns a new list on each call, with the makeup entries in the order they are added. No
     * existence check is made, so each File is built whether or not the folder or the file is
     * there.
     */
    private List<AdStateListener> loadMakeupTattoos(File extraDir) {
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
    private List<AdStateListener> loadNailArtTattoos(File extraDir) {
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
}
