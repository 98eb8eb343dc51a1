package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclass of InpaintingStorage whose only member here is the private builder below. The catalogue
 * content lives entirely in code, so adding or removing a picture means editing that method.
 */
public class ExtraTattooCatalog extends InpaintingStorage
{
/**
 * Builds the list of downloadable extra haircut pictures stored in the given directory.
 * The first entries belong to gallery 1, the remaining ones to gallery 2.
 */
    private List<AdStateListener> buildPresetList(File cacheDir)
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

}
