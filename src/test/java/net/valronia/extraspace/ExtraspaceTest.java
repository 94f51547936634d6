/*
 * Drives the mod through Host actions and checks what it prints. run captures everything written
 * to System.out while the actions execute, so render output, blits and chat lines can be searched
 * as text. Each test starts a host named "Dev", then checks registration, the backpack screens and
 * buttons, the category save and the rename.
 */
package net.valronia.extraspace;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import net.valronia.extraspace.gui.*;
import net.valronia.extraspace.procedures.ChangeCategoriesProcedure;
import net.valronia.extraspace.procedures.ChangeNameProcedure;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class ExtraspaceTest {
	@BeforeEach
	void start() throws Exception {
		Host.start("Dev");
	}

	private static String run(String... actions) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Swaps System.out so that rendering, which prints, lands in the returned string. The
		// original stream is put back after the actions.
		System.setOut(new PrintStream(out, true));
		for (String action : actions)
			Host.act(action);
		System.setOut(console);
		return out.toString();
	}

	private static Object screen() {
		// The client's current screen, which is null after a screen is closed.
		return Minecraft.func_71410_x().field_71462_r;
	}

	@Test
	void loadingRegistersTheItemContainersMessagesAndScreens() {
		assertTrue(run("data").contains("main hand: extraspace:extra_space_back_pack"));
		String[] names = {"extra_space_gui", "extra_space_medium_gui", "extra_space_small_gui", "c_hange_categories_gui"};
		Class<?>[] windows = {ExtraSpaceGuiGuiWindow.class, ExtraSpaceMediumGuiGuiWindow.class, ExtraSpaceSmallGuiGuiWindow.class,
				CHangeCategoriesGuiGuiWindow.class};
		for (int i = 0; i < 4; i++) {
			// Each registered container type must open its own window class, which checks both the
			// registry names and the client bindings.
			run("open extraspace:" + names[i]);
			assertInstanceOf(windows[i], screen());
		}
		// The channel throws on a message that is not registered; button 2 does nothing.
		ExtraspaceMod.PACKET_HANDLER.sendToServer(new ExtraSpaceGuiGui.ButtonPressedMessage(2, 0, 0, 0));
		ExtraspaceMod.PACKET_HANDLER.sendToServer(new ExtraSpaceMediumGuiGui.ButtonPressedMessage(2, 0, 0, 0));
		ExtraspaceMod.PACKET_HANDLER.sendToServer(new ExtraSpaceSmallGuiGui.ButtonPressedMessage(2, 0, 0, 0));
		ExtraspaceMod.PACKET_HANDLER.sendToServer(new CHangeCategoriesGuiGui.ButtonPressedMessage(2, 0, 0, 0));
	}

	@Test
	void usingTheBackpackShowsTheCategoryNames() {
		for (int i = 1; i <= 6; i++)
			Host.player.getPersistentData().func_74778_a("cat" + i, "Name" + i);
		String frame = run("use", "render");
		assertInstanceOf(ExtraSpaceGuiGuiWindow.class, screen());
		assertTrue(frame.contains("blit extraspace:textures/extraspacebiggui.png at (13, 1)"), frame);
		for (String label : new String[] {"Name1\" at (23, 8)", "Name2\" at (275, 8)", "Name3\" at (23, 62)", "Name4\" at (293, 62)",
				"Name5\" at (23, 152)", "Name6\" at (311, 152)"})
			assertTrue(frame.contains(label), label);
	}

	@Test
	void backpackButtonsCloseAndOpenTheSettings() {
		for (String backpack : new String[] {"extra_space_gui", "extra_space_medium_gui", "extra_space_small_gui"}) {
			String open = "open extraspace:" + backpack;
			assertFalse(run(open, "render").contains("missing texture"), backpack);
			// Coordinates are in the 427x240 window. (160, 230) reaches the settings screen, (230,
			// 230) closes the screen, and key 256 is Escape.
			run("click 160 230");
			assertInstanceOf(CHangeCategoriesGuiGuiWindow.class, screen(), backpack);
			run(open, "click 230 230");
			assertNull(screen(), backpack);
			run(open, "key 256");
			assertNull(screen(), backpack);
		}
		run("use");
		// Sent without a real position: the small and medium messages still run the main gui's
		// button logic, so 1 opens the settings screen and 0 closes it.
		ExtraspaceMod.PACKET_HANDLER.sendToServer(new ExtraSpaceSmallGuiGui.ButtonPressedMessage(1, 0, 0, 0));
		assertInstanceOf(CHangeCategoriesGuiGuiWindow.class, screen());
		ExtraspaceMod.PACKET_HANDLER.sendToServer(new ExtraSpaceMediumGuiGui.ButtonPressedMessage(0, 0, 0, 0));
		assertNull(screen());
	}

	@Test
	void saveCategoriesStoresTheFieldsOnThePlayerAndInTheConfigFile() throws Exception {
		Host.player.getPersistentData().func_74778_a("cat3", "Old");
		// Tools goes to cat1, Food to cat6, and "Orex" loses its x to key 259 to become Ore in
		// cat5. Clicking at (170, 30) then saves and closes, blanking the untouched fields,
		// including the old cat3.
		run("use", "click 160 230", "click 30 30", "type Tools", "click 280 175", "type Food", "click 30 175", "type Orex", "key 259",
				"click 170 30");
		assertNull(screen());
		assertEquals("{cat3:\"\",cat1:\"Tools\",cat2:\"\",cat4:\"\",cat5:\"Ore\",cat6:\"Food\"}", Host.player.getPersistentData().toString());
		// The file name is the host name "Dev" followed by ExtraSpace.json.
		String json = new String(Files.readAllBytes(Paths.get("config/ExtraSpace/DevExtraSpace.json")));
		assertEquals("{\n  \"Category1\": \"Tools\",\n  \"Category2\": \"\",\n  \"Category3\": \"\",\n  \"Category4\": \"\",\n"
				+ "  \"Category5\": \"Ore\",\n  \"Category6\": \"Food\"\n}", json);
	}

	@Test
	void renameNamesEachBackpackInHand() {
		assertTrue(run("hold off stick", "name Travel").contains("Backpack name changed to: Travel"));
		assertTrue(run("data").contains("main hand: Travel; off hand: minecraft:stick"));
		// After the world is replaced with new World(true), renaming prints no message but still
		// renames the item in both hands.
		Host.player.field_70170_p = new World(true);
		assertFalse(run("hold off backpack", "name Mine").contains("changed to"));
		assertTrue(run("data").contains("{NewName:\"Mine\"}\nmain hand: Mine; off hand: Mine"));
	}

	@Test
	void proceduresWithoutEntityOrGuistateChangeNothing() {
		for (String missing : new String[] {"entity", "guistate"}) {
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", Host.player);
			dependencies.put("guistate", CHangeCategoriesGuiGui.guistate);
			// Removes one dependency per pass. Both procedures must then leave the player's data
			// and held item untouched.
			dependencies.remove(missing);
			ChangeNameProcedure.executeProcedure(dependencies);
			ChangeCategoriesProcedure.executeProcedure(dependencies);
		}
		assertTrue(run("data").contains("{}\nmain hand: extraspace:extra_space_back_pack;"));
	}
}
