package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adds hard-coded lists of extra makeup and nail pictures on top of InpaintingStorage. Each loader
 * takes the directory the picture files are expected to sit in and only builds objects from fixed
 * values.
 */
public class ExtraTattooCatalog extends InpaintingStorage {

    /**
     * Returns a new mutable ArrayList on every call, in the order the entries are added below.
     * Callers may change it without affecting later calls.
     */
    private List<com.mobile.bizo.tattoolibrary.Tattoo> loadMakeupTattoos(File dir) {
        List<com.mobile.bizo.tattoolibrary.Tattoo> pictures = new ArrayList<>();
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
     * Same layout and rules as loadMakeupTattoos. Here each id ends in a three-digit running
     * number, 001 and 002, rather than the mk prefix.
     */
    private List<com.mobile.bizo.tattoolibrary.Tattoo> loadNailTattoos(File dir) {
        List<com.mobile.bizo.tattoolibrary.Tattoo> pictures = new ArrayList<>();
        // The keywords drop "on" and "a" from the description but keep "each" and "creating", so
        // only the short joining words are removed.
        pictures.add(new FilePicture(new File(dir, "20231220T060914alternating001.webp"), "20231220T060914alternating001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T060914alternating001.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20231220T060914alternating001.webp", "9ef68a367604ceaf1294dce1b2d02cb7", "Alternating black and white polka dots on each nail, creating a striking monochromatic contrast.", "", Arrays.asList("alternating", "black", "white", "polka", "dots", "each", "nail", "creating", "striking", "monochromatic", "contrast")));
        pictures.add(new FilePicture(new File(dir, "20231220T060914bright002.webp"), "20231220T060914bright002", true, 7, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T060914bright002.webp", "https://assets.example/InpaintingHaircut/extraTattoosWebp/20231220T060914bright002.webp", "69c2df930422939a982bb5728cead774", "Bright yellow nails with evenly spaced, small black polka dots, reminiscent of a playful, summery pattern.", "", Arrays.asList("bright", "yellow", "nails", "evenly", "spaced", "small", "black", "polka", "dots", "reminiscent", "playful", "summery", "pattern")));
        return pictures;
    }
}
