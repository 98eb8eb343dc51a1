package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the list of extra hairstyle entries stored in the given directory.
 */
public class ExtraTattooCatalog extends InpaintingStorage {

    /**
     * Builds a fresh list of 33 entries on every call and caches nothing, so changes a caller
     * makes to one returned list never appear in the next. Every value comes from a literal. The
     * method reads no file and makes no network call. new File(dir, name) does not check that the
     * file exists, so a missing image goes unnoticed here. A null dir is accepted: java.io.File
     * then treats each name as a path relative to the working directory. Every element is a
     * FilePicture, which the list type requires to be assignable to AdStateListener.
     */
    private List<AdStateListener> buildExtraHairstyles(File dir) {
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
}
