package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Catalog of extra style groups, all read from one root directory. Each group's key is also the
 * key of its item list in entries, so every group added to categories must have a matching entry
 * under the same key.
 */
public class ExtraTattooCatalog extends InpaintingStorage {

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
                new HashMap<>(), category, 106505, BlogPictureGroup.CategoryKey.forCategory(category)));
        // Keys must stay unique across all categories, since entries is one map. A repeated key
        // would still add a second group to categories, but Map.put would keep only the last
        // loaded list. Every loader runs eagerly, once per loadEntries call.
        entries.put(key, loadClassicCutsWomen(rootDir));

        // Like classiccutsw, this group's thumbnail is named after its key, here
        // "layeredstyles.webp" in rootDir.
        key = "layeredstyles";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 35099, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadLayeredStyles(rootDir));

        key = "longm";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 5134, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadLongMen(rootDir));

        key = "longw";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 15015, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadLongWomen(rootDir));

        key = "shortm";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 22522, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadShortMen(rootDir));

        key = "shortw";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, key+".webp").getAbsolutePath(),
                new HashMap<>(), category, 24525, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadShortWomen(rootDir));

        // From this group on, thumbnails come from the shared "default.png" in rootDir rather than
        // a per-key .webp file.
        key = "celebritylongw";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 3693, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadCelebrityLongWomen(rootDir));

        key = "celebritym";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 4722, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadCelebrityMen(rootDir));

        key = "celebrityshortw";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 4873, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadCelebrityShortWomen(rootDir));

        key = "bravemale";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 5276, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadBraveMale(rootDir));

        // Start of the "nails" groups. Every block up to polka_dot must keep setting category to
        // "nails" explicitly.
        key = "3d_nails";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 200, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, load3dNails(rootDir));

        key = "abstract_art";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 77, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadAbstractArt(rootDir));

        key = "animal";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 52, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadAnimal(rootDir));

        key = "floral";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 199, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadFloral(rootDir));

        key = "geometric_patterns";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 56, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadGeometricPatterns(rootDir));

        key = "glitter";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 317, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadGlitter(rootDir));

        key = "ombre";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 528, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadOmbre(rootDir));

        // "other" is a bare key. Because keys share one map across categories, no group in any
        // other category may also use "other".
        key = "other";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 81, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadOtherNails(rootDir));

        key = "polka_dot";
        category = "nails";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 7, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadPolkaDot(rootDir));

        // Start of the "makeup" groups. The bare key "various" is taken here, so the mustache
        // section uses "mustachevarious" to keep keys distinct.
        key = "various";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 1165, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadVariousMakeup(rootDir));

        key = "natural";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 251, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadNaturalMakeup(rootDir));

        key = "glam";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 595, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadGlamMakeup(rootDir));

        key = "bridal";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 311, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadBridalMakeup(rootDir));

        key = "evening";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 105, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadEveningMakeup(rootDir));

        key = "party";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 50, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadPartyMakeup(rootDir));

        key = "nude";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 165, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadNudeMakeup(rootDir));

        key = "smokey";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 654, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadSmokeyMakeup(rootDir));

        key = "korean";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 156, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadKoreanMakeup(rootDir));

        key = "vintage";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 709, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadVintageMakeup(rootDir));

        key = "editorial";
        category = "makeup";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 613, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadEditorialMakeup(rootDir));

        // Start of the "mustache" groups, which run through hollywoodian.
        key = "mustachevarious";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 614, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadMustacheVarious(rootDir));

        key = "fullbeard";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 509, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadFullBeard(rootDir));

        key = "longbeard";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 23, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadLongBeard(rootDir));

        key = "goatee";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 98, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadGoatee(rootDir));

        key = "mustacheclassic";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 253, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadMustacheClassic(rootDir));

        key = "handlebarmustache";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 78, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadHandlebarMustache(rootDir));

        key = "beardmustachecombo";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 40, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadBeardMustacheCombo(rootDir));

        key = "vandyke";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 229, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadVandyke(rootDir));

        key = "anchorbeard";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 605, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadAnchorBeard(rootDir));

        key = "balbo";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 1572, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadBalbo(rootDir));

        key = "mustacheonly";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 27, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadMustacheOnly(rootDir));

        key = "chinstrap";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 123, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadChinstrap(rootDir));

        key = "hollywoodian";
        category = "mustache";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 22, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadHollywoodian(rootDir));

        key = "bangsmale";
        // category must be set back to "" here. Without this line, these haircut groups would
        // inherit "mustache" from the block above.
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 822, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadBangsMale(rootDir));

        key = "bangsfemale";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadBangsFemale(rootDir));

        key = "longmalenew";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadLongMaleNew(rootDir));

        key = "crazymale";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 35, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadCrazyMale(rootDir));

        key = "crazyfemale";
        category = "";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadCrazyFemale(rootDir));

        // Each of the last three groups gets its own category string, separate from the shared ""
        // used by the other haircut groups and from each other.
        key = "haircut_color_test";
        category = "haircut_color";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadHaircutColorTest(rootDir));

        key = "haircut_style_test";
        category = "haircut_style";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadHaircutStyleTest(rootDir));

        key = "haircut_length_test";
        category = "haircut_length";
        categories.add(new BlogPictureGroup(key, new File(rootDir, "default.png").getAbsolutePath(),
                new HashMap<>(), category, 0, BlogPictureGroup.CategoryKey.forCategory(category)));
        entries.put(key, loadHaircutLengthTest(rootDir));
	}
}
