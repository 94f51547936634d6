/*
 * Reads six category text fields from a GUI state map and stores each on the entity's persistent
 * data under the keys cat1 to cat6. It then saves the same six values as pretty-printed JSON in a
 * per-entity file under config/ExtraSpace. The dependency map must hold non-null "entity" and
 * "guistate" entries. The steps run in a fixed order: read the fields, store them on the entity,
 * call func_71053_j for players, then write the file.
 */
package net.valronia.extraspace.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.valronia.extraspace.ExtraspaceMod;
import net.valronia.extraspace.ExtraspaceModElements;

@ExtraspaceModElements.ModElement.Tag
public class ChangeCategoriesProcedure extends ExtraspaceModElements.ModElement {
	public ChangeCategoriesProcedure(ExtraspaceModElements instance) {
		super(instance, 7);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value stops the procedure silently; only a key missing from
		// the map logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtraspaceMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeCategories!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				ExtraspaceMod.LOGGER.warn("Failed to load dependency guistate for procedure ChangeCategories!");
			return;
		}
		// The casts assume the map holds an Entity and a HashMap keyed by widget names such as
		// "text:cat1".
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		String cat1 = "";
		String cat2 = "";
		String cat3 = "";
		String cat4 = "";
		String cat5 = "";
		String cat6 = "";
		// Each anonymous getText looks up one widget, and an absent widget gives an empty string.
		// That empty category is still stored and written out rather than skipped.
		cat1 = (new Object() {
			public String getText() {
				TextFieldWidget textField = (TextFieldWidget) guistate.get("text:cat1");
				if (textField != null)
					return textField.func_146179_b();
				return "";
			}
		}.getText());
		cat2 = (new Object() {
			public String getText() {
				TextFieldWidget textField = (TextFieldWidget) guistate.get("text:cat2");
				if (textField != null)
					return textField.func_146179_b();
				return "";
			}
		}.getText());
		cat3 = (new Object() {
			public String getText() {
				TextFieldWidget textField = (TextFieldWidget) guistate.get("text:cat3");
				if (textField != null)
					return textField.func_146179_b();
				return "";
			}
		}.getText());
		cat4 = (new Object() {
			public String getText() {
				TextFieldWidget textField = (TextFieldWidget) guistate.get("text:cat4");
				if (textField != null)
					return textField.func_146179_b();
				return "";
			}
		}.getText());
		cat5 = (new Object() {
			public String getText() {
				TextFieldWidget textField = (TextFieldWidget) guistate.get("text:cat5");
				if (textField != null)
					return textField.func_146179_b();
				return "";
			}
		}.getText());
		cat6 = (new Object() {
			public String getText() {
				TextFieldWidget textField = (TextFieldWidget) guistate.get("text:cat6");
				if (textField != null)
					return textField.func_146179_b();
				return "";
			}
		}.getText());
		// These keys hold the same strings that are later written to the JSON as Category1 to
		// Category6.
		entity.getPersistentData().func_74778_a("cat1", cat1);
		entity.getPersistentData().func_74778_a("cat2", cat2);
		entity.getPersistentData().func_74778_a("cat3", cat3);
		entity.getPersistentData().func_74778_a("cat4", cat4);
		entity.getPersistentData().func_74778_a("cat5", cat5);
		entity.getPersistentData().func_74778_a("cat6", cat6);
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_71053_j();
		}
		// The leading separator in the child path is resolved against the parent, which gives
		// config/ExtraSpace relative to the working directory. mkdirs does nothing if the folder
		// already exists.
		File extraspacefolder = new File("config", File.separator + "ExtraSpace");
		extraspacefolder.mkdirs();
		// There is one file per entity string: an entity whose func_145748_c_ string is Steve maps
		// to config/ExtraSpace/SteveExtraSpace.json.
		File extraspace = new File("config/ExtraSpace",
				File.separator + entity.func_145748_c_().getString() + "ExtraSpace.json");
		// If creation fails, the stack trace is printed and the method carries on; the FileWriter
		// below opens the file by itself.
		if (!extraspace.exists()) {
			try {
				extraspace.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		JsonObject obj = new JsonObject();
		obj.addProperty("Category1", cat1);
		obj.addProperty("Category2", cat2);
		obj.addProperty("Category3", cat3);
		obj.addProperty("Category4", cat4);
		obj.addProperty("Category5", cat5);
		obj.addProperty("Category6", cat6);
		// FileWriter truncates any existing content, so each call replaces the whole file with the
		// current six values.
		try {
			FileWriter extraspacefw = new FileWriter(extraspace);
			extraspacefw.write(gson.toJson(obj));
			extraspacefw.close();
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}
}
