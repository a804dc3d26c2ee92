#!/bin/bash
# Builds the Apollo 2 side of the class path as ONE derived jar, so that it can sit beside Apollo 4.
# Apollo 4 (com.apollographql.apollo:apollo-api-jvm / apollo-runtime-jvm 4.4.3) keeps every
# contested name. From Apollo 2.5.14 (api, runtime, coroutines-support, normalized-cache(-api),
# http-cache-api) only the 21 class families that Apollo 4 (or its normalized cache) also defines are
# relocated with maven-shade-plugin from com.apollographql.apollo.* to com.apollographql.apollo2.*;
# every other Apollo 2 class (ResponseReader, ResponseField, ResponseFieldMapper, InputFieldMarshaller,
# Input, Response, ...) keeps its name. Bytecode and Kotlin metadata inside the jar are rewritten
# consistently, so the Apollo 2 runtime still works.
# Output: installed as local.apollo2:apollo2-relocated:2.5.14 (jar) in the local Maven repository.
set -euo pipefail
cd "$(dirname "$0")/.."
WORK=target/apollo2-shade

mkdir -p "$WORK"
FAMILIES="ApolloCall ApolloClient api.CombinedExecutionContext api.CustomTypeAdapter
api.EmptyExecutionContext api.Error api.ExecutionContext api.FileUpload api.Mutation api.Operation
api.Query api.ScalarType api.Subscription exception.ApolloException exception.ApolloHttpException
exception.ApolloNetworkException exception.ApolloParseException interceptor.ApolloInterceptor
interceptor.ApolloInterceptorChain cache.normalized.ApolloStore cache.normalized.NormalizedCache"
INCLUDES=""
for f in $FAMILIES; do
  INCLUDES="$INCLUDES<include>com.apollographql.apollo.$f</include><include>com.apollographql.apollo.$f\$*</include>"
done
DEPS=""
for a in apollo-api-jvm apollo-runtime apollo-coroutines-support apollo-normalized-cache-jvm \
         apollo-normalized-cache-api-jvm apollo-http-cache-api; do
  DEPS="$DEPS<dependency><groupId>com.apollographql.apollo</groupId><artifactId>$a</artifactId><version>2.5.14</version><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done
cat > "$WORK/pom.xml" <<POM
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local.apollo2</groupId><artifactId>apollo2-relocated</artifactId><version>2.5.14</version>
<properties><project.build.sourceEncoding>UTF-8</project.build.sourceEncoding></properties>
<dependencies>$DEPS</dependencies>
<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-shade-plugin</artifactId><version>3.6.0</version>
<executions><execution><phase>package</phase><goals><goal>shade</goal></goals><configuration>
<createDependencyReducedPom>false</createDependencyReducedPom>
<relocations><relocation><pattern>com.apollographql.apollo.</pattern><shadedPattern>com.apollographql.apollo2.</shadedPattern>
<includes>$INCLUDES</includes></relocation></relocations>
</configuration></execution></executions></plugin></plugins></build></project>
POM
export MAVEN_OPTS="${MAVEN_OPTS_APOLLO2:--Xmx4g}"
(cd "$WORK" && mvn -q -B package)
JAR="$WORK/target/apollo2-relocated-2.5.14.jar"
mvn -q -B install:install-file -Dfile="$JAR" -DgroupId=local.apollo2 -DartifactId=apollo2-relocated \
    -Dversion=2.5.14 -Dpackaging=jar -DgeneratePom=true
echo "apollo2-relocated: $(unzip -Z1 "$JAR" | grep -c '^com/apollographql/apollo2/.*\.class$') relocated classes, $(unzip -Z1 "$JAR" | grep -c '\.class$') in all"
