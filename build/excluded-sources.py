#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: compiles everything (kotlinc, then javac), leaves out the files with
errors, repeats until the rest compiles. Lines whose reason doesn't hold 'does not compile' stay. A file that no
built source names is marked 'nothing built refers to it'.
usage: python3 build/excluded-sources.py .   (after one `mvn -B -q test -DskipTests`, so target/ exists)"""
import glob,os,re,subprocess,sys,shutil,collections
repo=os.path.abspath(sys.argv[1]); os.chdir(repo)
work='/tmp/fp-'+os.path.basename(repo)
m2=os.path.expanduser('~/.m2/repository/')
kcp=':'.join(sorted(glob.glob(m2+'org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.0/*.jar'))[:1]+[glob.glob(m2+p)[-1] for p in (
    'org/jetbrains/kotlin/kotlin-stdlib/2.2.0/kotlin-stdlib-2.2.0.jar','org/jetbrains/kotlin/kotlin-script-runtime/2.2.0/*.jar',
    'org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar','org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.0/*.jar',
    'org/jetbrains/intellij/deps/trove4j/*/*.jar','org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.1/*.jar',
    'org/jetbrains/annotations/23.0.0/annotations-23.0.0.jar')])
subprocess.run(['mvn','-B','-q','dependency:build-classpath','-Dmdep.outputFile=%s.cp'%work],check=True,stdout=subprocess.DEVNULL)
cp=open(work+'.cp').read().strip()
# library R classes once
rdir=work+'/rclasses'; shutil.rmtree(rdir,ignore_errors=True); os.makedirs(rdir)
gen=[os.path.join(d,f) for d,_,fs in os.walk('target/generated-sources/aapt') for f in fs if f.endswith('.java')]
if gen: subprocess.run(['javac','-nowarn','-d',rdir,'-proc:none']+gen,check=True)
CP=':'.join([rdir,'target/classes',cp])
excl_file='build/excluded-sources.txt'
reasons=collections.OrderedDict()
for l in open(excl_file):
    p=l.split('#')[0].strip()
    if p and os.path.exists(p): reasons[p]=l.split('#',1)[1].strip() if '#' in l else ''
force=set(p for p,r in reasons.items() if 'does not compile' not in r and r!='not tried yet')
allf=[]
for root in ('src/main/java','stubs/java'):
    for d,_,fs in os.walk(root):
        for f in fs:
            if f.endswith('.java') or f.endswith('.kt'): allf.append(os.path.join(d,f))
excl={p:reasons[p] for p in force}
def first_err(msgs): return msgs[0][:150].replace('#','')
rnd=0
while True:
    rnd+=1
    files=[f for f in allf if f not in excl]
    kt=[f for f in files if f.endswith('.kt')]; jv=[f for f in files if f.endswith('.java')]
    kout=work+'/k'; shutil.rmtree(kout,ignore_errors=True)
    open(work+'.kargs','w').write('\n'.join(kt+jv))
    r=subprocess.run(['java','-Xmx5g','-cp',kcp,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-nowarn','-jvm-target','17','-d',kout,'-cp',CP,
        '-Xplugin='+os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.2.0/kotlin-parcelize-compiler-2.2.0.jar'),'@'+work+'.kargs'],capture_output=True,text=True)
    errs=collections.defaultdict(list)
    for line in (r.stdout+r.stderr).splitlines():
        m=re.match(r'(?:e: (?:file://)?)?([^:\s]+\.(?:kt|java)):\d+:\d+:? (?:error: )?(.*)',line)
        if m and not (' error: ' in line or line.startswith('e: ')): m=None
        if m: errs[os.path.relpath(os.path.abspath(m.group(1)),repo)].append(m.group(2))
    if r.returncode!=0 and not errs:
        # kotlinc crashes on a Java source whose superclass file was left out: leave such files out too
        added=0
        for f in jv:
            t=open(f,errors='ignore').read()
            m=re.search(r'\bclass\s+\w+(?:<[^{]*?>)?\s+extends\s+([\w.]+)',t)
            if not m: continue
            sup=m.group(1).split('.')[-1]
            imp=re.search(r'^import\s+([\w.]+\.'+sup+r');',t,re.M)
            if imp: cand='src/main/java/'+imp.group(1).replace('.','/')+'.java'
            else: cand=os.path.join(os.path.dirname(f),sup+'.java')
            if cand in excl and f not in excl:
                excl[f]='does not compile: superclass '+sup+' left out'; added+=1
        if added:
            print('round',rnd,'kotlinc crashed: excluded',added,'subclasses of left-out classes, now',len(excl),flush=True); continue
        print((r.stdout+r.stderr)[:3000]); sys.exit('kotlinc failed without file errors')
    if errs:
        for f,ms in errs.items(): excl[f]='does not compile: '+first_err(ms)
        print('round',rnd,'kotlin: excluded',len(errs),'now',len(excl),flush=True); continue
    jout=work+'/j'; shutil.rmtree(jout,ignore_errors=True)
    open(work+'.jargs','w').write('\n'.join(jv))
    r=subprocess.run(['javac','-J-Xmx5g','-nowarn','-proc:none','-Xmaxerrs','1000000','-implicit:none','-encoding','UTF-8','-d',jout,'-cp',kout+':'+CP,'@'+work+'.jargs'],capture_output=True,text=True)
    lines=r.stderr.splitlines()
    for i,line in enumerate(lines):
        m=re.match(r'(/?[^:]+\.java):\d+: error: (.*)',line)
        if m:
            msg=m.group(2)
            for k in range(i+1,min(i+5,len(lines))):
                if lines[k].strip().startswith('symbol:'): msg+=' '+lines[k].strip().replace('symbol:','').strip(); break
            errs[os.path.relpath(os.path.abspath(m.group(1)),repo)].append(msg)
    if r.returncode!=0 and not errs:
        print(r.stderr[-3000:]); sys.exit('javac failed without file errors')
    if errs:
        for f,ms in errs.items(): excl[f]='does not compile: '+first_err(ms)
        print('round',rnd,'java: excluded',len(errs),'now',len(excl),flush=True); continue
    break
names=collections.Counter(w for f in allf if f not in excl for w in set(re.findall(r'\w+',open(f,errors='ignore').read())))
for f,r in excl.items():
    if r.startswith('does not compile') and not names[os.path.basename(f).split('.')[0]]: excl[f]='nothing built refers to it; '+r
with open(excl_file,'w') as o:
    o.write('# Sources that build/AndroidRes.java leaves out of the build, a path a line, with the reason.\n# This list only shrinks: a file comes off it when it compiles.\n')
    for f in sorted(excl): o.write(f'{f}  # {excl[f]}\n')
print('done: compiled',len(allf)-len(excl),'excluded',len(excl))
