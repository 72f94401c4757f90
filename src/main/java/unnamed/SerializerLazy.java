/*
 * Lazy initializer whose mode picks what invoke computes from the owner's generated serializer: 0
 * the child serializers, 1 descriptors of the type-parameter serializers, others
 * DescriptorBuilder.descriptorHash over the owner's type providers.
 */
package unnamed;

import java.util.ArrayList;

public final class SerializerLazy implements Invoker {
   public final SerializerOwner owner;
   public final int mode;

   public SerializerLazy(SerializerOwner owner, int mode) {
     this.mode = mode;
     this.owner = owner;
   }

   @Override
   public final Object invoke() {

     ArrayList descriptors = null;
     switch (mode) {
       case 0:
         ElementSerializer[] childSerializers = owner.generatedSerializer.childSerializers();
         // Missing child serializers become EmptySerializers.EMPTY, so the result is either that list or
         // an array.
         if (childSerializers == null) {
            return EmptySerializers.EMPTY;
         }

         return childSerializers;
       case 1:
         ElementSerializer[] typeSerializers = owner.generatedSerializer.typeParametersSerializers();
         // With no type-parameter serializers, descriptors stays null and fromList receives null;
         // otherwise it gets one descriptor per serializer, in the same order, e.g. two
         // serializers give a two-element list.
         if (typeSerializers != null) {
           int count = typeSerializers.length;
           ArrayList list = new ArrayList(count);

            for(int i = 0; i < count; ++i) {
               list.add(typeSerializers[i].getDescriptor());
            }

           descriptors = list;
         }

         return DescriptorArrays.fromList(descriptors);
      default:
      return DescriptorBuilder.descriptorHash(owner, (TypeProvider[])owner.typeProviders.getValue());
    }
  }
}
