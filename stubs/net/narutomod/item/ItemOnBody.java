// Stand-in for the Naruto mod: items drawn on the wearer's body.
package net.narutomod.item;

public class ItemOnBody {
	public enum BodyPart {
		NONE, HEAD, TORSO
	}

	public interface Interface {
		default boolean showSkinLayer() {
			return false;
		}

		default BodyPart showOnBody() {
			return BodyPart.NONE;
		}
	}
}
