// Stand-in for Minecraft/Forge: a chat text.
package net.minecraft.util.text;

public interface ITextComponent {
	/** Text of this component only. */
	String func_150261_e();

	/** Text of this component and its siblings. */
	String func_150260_c();

	String func_150254_d();

	ITextComponent func_150257_a(ITextComponent sibling);

	ITextComponent func_150258_a(String text);
}
