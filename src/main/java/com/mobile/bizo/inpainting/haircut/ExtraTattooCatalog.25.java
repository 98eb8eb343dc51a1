package com.mobile.bizo.inpainting.haircut;

import android.content.res.AssetManager;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.BlogPicture;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup.Group;
import java.util.Arrays;
import java.util.Map;

/**
 * Holds catalog data only. The single override writes category groups and their pictures into the
 * map the caller passes in, and the class keeps no state of its own. All values are fixed in
 * source except the prompts read through context.getString, which are resolved while the method
 * runs.
 */
public class ExtraTattooCatalog extends InpaintingStorage
{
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

}
