// Stand-in host (see README): loads the mod as Forge would, puts a player with the backpack in a world, then runs
// one action a line from standard input and prints what it does.
package standin;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.valronia.extraspace.ExtraspaceMod;
import net.valronia.extraspace.procedures.ChangeNameProcedure;

public class Host {
	public static ServerPlayerEntity player;
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? args[0] : "Dev");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.trim().isEmpty())
				act(line.trim());
	}

	/** Loads the mods once; each call puts a new player in a new world. */
	public static void start(String playerName) throws Exception {
		if (!loaded) {
			System.setProperty("org.apache.logging.log4j.level", "INFO");
			ForgeRegistries.ITEMS.register(new Item(new Item.Properties()).setRegistryName("minecraft:stick"));
			FMLJavaModLoadingContext.get().namespace = ExtraspaceMod.class.getAnnotation(Mod.class).value();
			new ExtraspaceMod();
			IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
			bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			bus.post(new RegistryEvent.Register<>(ContainerType.class, ForgeRegistries.CONTAINERS));
			bus.post(new FMLCommonSetupEvent());
			bus.post(new FMLClientSetupEvent());
			loaded = true;
		}
		Minecraft.func_71410_x().func_147108_a(null);
		Minecraft.func_71410_x().field_71439_g = player = new ServerPlayerEntity(new World(false), playerName);
		player.position = new BlockPos(8, 64, -4);
		act("hold main backpack");
	}

	public static void act(String line) {
		String[] words = (line + " ").split(" ");
		String rest = line.substring(words[0].length()).trim();
		Minecraft minecraft = Minecraft.func_71410_x();
		Screen screen = minecraft.field_71462_r;
		System.out.println("> " + line);
		if (screen == null && " click type key tick render ".contains(" " + words[0] + " "))
			System.out.println("no screen is open");
		else if (words[0].equals("use") && player.func_184614_ca().func_77973_b() != null)
			player.func_184614_ca().func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		else if (words[0].equals("open") && ForgeRegistries.CONTAINERS.getValue(new ResourceLocation(rest)) != null)
			ScreenManager.func_216909_a(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation(rest)), minecraft, 1, new StringTextComponent(rest),
					new PacketBuffer(Unpooled.buffer()).func_179255_a(player.func_233580_cy_()));
		else if (words[0].equals("click"))
			screen.func_231044_a_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
		else if (words[0].equals("type"))
			rest.chars().forEach(c -> screen.func_231042_a_((char) c, 0));
		else if (words[0].equals("key"))
			screen.func_231046_a_(Integer.parseInt(rest), 0, 0);
		else if (words[0].equals("tick"))
			screen.func_231023_e_();
		else if (words[0].equals("render"))
			screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		else if (words[0].equals("hold")) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2].equals("backpack") ? "extraspace:extra_space_back_pack" : words[2]));
			player.func_184611_a(words[1].equals("off") ? Hand.OFF_HAND : Hand.MAIN_HAND, item == null ? ItemStack.field_190927_a : new ItemStack(item, 1));
		} else if (words[0].equals("name")) {
			TextFieldWidget field = new TextFieldWidget(minecraft.field_71466_p, 0, 0, 120, 20, new StringTextComponent(""));
			field.func_146180_a(rest);
			HashMap<String, Object> guistate = new HashMap<>(), dependencies = new HashMap<>();
			guistate.put("text:name", field);
			dependencies.put("entity", player);
			dependencies.put("guistate", guistate);
			ChangeNameProcedure.executeProcedure(dependencies);
		} else if (words[0].equals("data"))
			System.out.println("persistent data: " + player.getPersistentData() + "\nmain hand: " + player.func_184614_ca().func_200301_q().getString()
					+ "; off hand: " + player.func_184592_cb().func_200301_q().getString());
		else
			System.out.println("no such action, or nothing to use or open");
		System.out.println("screen: " + (minecraft.field_71462_r == null ? "none" : minecraft.field_71462_r.getClass().getSimpleName()));
	}
}
