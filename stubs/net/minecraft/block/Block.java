// Stand-in for Minecraft/Forge: a block kind with its builder-style properties.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;

public class Block {
	private static final List<Block> BY_ID = new CopyOnWriteArrayList<Block>();
	protected final Material field_149764_J;
	protected SoundType field_149762_H = SoundType.field_185851_d;
	protected float field_149782_v;
	protected float field_149781_w;
	protected int field_149786_r = 255;
	protected int field_149784_t;
	private CreativeTabs displayOnCreativeTab;
	private String unlocalizedName = "";
	private ResourceLocation registryName;
	private IBlockState defaultBlockState;

	public Block(Material material) {
		this.field_149764_J = material;
		this.defaultBlockState = new BlockStateBase(this, Collections.<IProperty<?>, Comparable<?>>emptyMap());
		BY_ID.add(this);
	}

	/**
	 * IDs here are the order of construction, from 0, not Minecraft's registry IDs; a block that
	 * was never constructed gives -1.
	 */
	public static int func_149682_b(Block block) {
		return BY_ID.indexOf(block);
	}

	/**
	 * Replaces any earlier name, while Forge throws when a registry name is set a second time.
	 */
	public Block setRegistryName(ResourceLocation name) {
		this.registryName = name;
		return this;
	}

	public Block setRegistryName(String name) {
		return setRegistryName(ResourceLocation.inActiveMod(name));
	}

	public Block setRegistryName(String domain, String name) {
		return setRegistryName(new ResourceLocation(domain, name));
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	public Block func_149672_a(SoundType sound) {
		this.field_149762_H = sound;
		return this;
	}

	public Block func_149711_c(float hardness) {
		this.field_149782_v = hardness;
		if (field_149781_w < hardness * 5.0F)
			field_149781_w = hardness * 5.0F;
		return this;
	}

	public Block func_149752_b(float resistance) {
		this.field_149781_w = resistance * 3.0F;
		return this;
	}

	public Block func_149715_a(float light) {
		this.field_149784_t = (int) (15.0F * light);
		return this;
	}

	public Block func_149713_g(int opacity) {
		this.field_149786_r = opacity;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.displayOnCreativeTab = tab;
		return this;
	}

	public boolean func_149662_c(IBlockState state) {
		return true;
	}

	public Material func_149688_o(IBlockState state) {
		return field_149764_J;
	}

	public IBlockState func_176223_P() {
		return defaultBlockState;
	}

	protected final void func_180632_j(IBlockState state) {
		this.defaultBlockState = state;
	}

	/** A default state holding the given properties with their values. */
	protected IBlockState createState(Map<IProperty<?>, Comparable<?>> values) {
		return new BlockStateBase(this, values);
	}

	@Override
	public String toString() {
		return "Block{" + registryName + "}";
	}
}
